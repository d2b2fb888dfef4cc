package de.bravivan.dorderia.data.remote.model

import kotlinx.serialization.Serializable

/**
 * Answer of GET /user/rating/showlayer: whether the layer is due, and the earliest time of the next
 * request when the server gives one.
 */
@Serializable
data class DordeRiaLayerResponse(
    val showLayer: Boolean,
    val earliestRatingRequestTimeMs: Long? = null
)
