/*
 * Converts a segmented location response to the domain model. Both segments are copied unchanged,
 * and the nested distance range, which may be null, is handed to the injected mapper.
 */
package location.mapping

import mapper.Mapper
import de.bravivan.location.data.model.DistanceRangeResponse
import de.bravivan.location.data.model.SegmentedLocationResponse
import de.bravivan.location.domain.model.DistanceRange
import de.bravivan.location.domain.model.SegmentedLocation

/**
 * The mapper's input type is nullable, so a missing distance range is passed on to it rather than
 * failing here.
 */
class SegmentedLocationMapper(private val distanceRangeMapper: Mapper<DistanceRangeResponse?, DistanceRange>) :
    Mapper<SegmentedLocationResponse, SegmentedLocation> {

    override fun map(from: SegmentedLocationResponse): SegmentedLocation {
        return SegmentedLocation(
            segmentOne = from.segmentOne,
            segmentTwo = from.segmentTwo,
            distanceRange = distanceRangeMapper.map(from.distanceRange),
        )
    }
}
