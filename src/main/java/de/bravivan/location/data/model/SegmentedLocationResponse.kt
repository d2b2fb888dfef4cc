/*
 * Serializable payload: required first segment, optional second segment, optional distance range.
 */
package de.bravivan.location.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SegmentedLocationResponse(
    val segmentOne: String,
    val segmentTwo: String?,
    val distanceRange: DistanceRangeResponse?
)
