package de.bravivan.location.data.model

import kotlinx.serialization.Serializable

/**
 * A search distance as the server names it, in miles and kilometres, with the prefix shown before
 * it; maximumRange marks the largest distance offered.
 */
@Serializable
data class DistanceRangeResponse(
    val name: String,
    val imperial: Int,
    val metric: Int,
    val prefix: String,
    val maximumRange: Boolean,
)
