/*
 * Maps a nullable distance range response to a domain DistanceRange, using 0 for missing numbers
 * and an empty prefix when the response or prefix is null.
 */
package location.mapping

import mapper.Mapper
import de.bravivan.user.settings.data.remote.model.DistanceRangeResponse
import de.bravivan.location.domain.model.DistanceRange

class DistanceRangeMapper : Mapper<DistanceRangeResponse?, DistanceRange> {

    override fun map(from: DistanceRangeResponse?): DistanceRange {
        return DistanceRange(
            imperial = from?.imperial ?: 0,
            metric = from?.metric ?: 0,
            prefix = from?.prefix.orEmpty(),
        )
    }
}
