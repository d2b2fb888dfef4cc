package de.bravivan.location.domain.model

/**
 * A location shown in parts (e.g. city and region), with the distance range to the user if known.
 */
data class SegmentedLocation(
    val segmentOne: String,
    val segmentTwo: String?,
    val distanceRange: DistanceRange?,
)
