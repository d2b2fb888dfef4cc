package de.bravivan.location.data.model

import kotlinx.serialization.Serializable

/**
 * The distance range of a location as the server sends it; every key is present in the payload.
 */
@Serializable
data class DistanceRangeResponse(
    val name: String,
    val imperial: Int,
    val metric: Int,
    val prefix: String,
    val maximumRange: Boolean,
)
