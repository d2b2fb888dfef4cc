package de.bravivan.icebreaker.core.data.model

import kotlinx.serialization.Serializable

/** One chosen image of a pair, as the selection endpoints take it (written from its callers). */
@Serializable
data class IceBreakerSelectionRequest(
    val imagePairId: String,
    val imageId: String?,
)
