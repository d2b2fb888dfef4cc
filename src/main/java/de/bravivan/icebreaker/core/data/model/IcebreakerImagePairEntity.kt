package de.bravivan.icebreaker.core.data.model

import kotlinx.serialization.Serializable

/** One image pair of a game as the server sends it, with the member's own choice if made. */
@Serializable
data class IcebreakerImagePairEntity(
    val imagePairId: String,
    val firstImageId: String,
    val firstImageUrl: String,
    val secondImageId: String,
    val secondImageUrl: String,
    val mySelection: String? = null,
    val partnerSelection: String? = null,
)
