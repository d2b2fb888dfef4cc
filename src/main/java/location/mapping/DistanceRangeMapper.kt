package location.mapping

import mapper.Mapper
import de.bravivan.location.data.model.DistanceRangeResponse
import de.bravivan.location.domain.model.DistanceRange

class DistanceRangeMapper : Mapper<DistanceRangeResponse, DistanceRange> {

    override fun map(from: DistanceRangeResponse?): DistanceRange {
        // A null response yields zero for both distances and an empty prefix, rather than failing.
        return DistanceRange(
            imperialDistance = from?.imperial ?: 0,
            metricDistance = from?.metric ?: 0,
            prefix = from?.prefix.orEmpty(),
        )
    }
}
