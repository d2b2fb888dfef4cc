package de.bravivan.location.domain.model

/**
 * Distance to a location in miles (imperial) and kilometres (metric), with the text put before
 * it, e.g. "up to".
 */
data class DistanceRange(
    val imperial: Int,
    val metric: Int,
    val prefix: String,
)
