package de.bravivan.icebreaker.core.data.model

import kotlinx.serialization.Serializable

/** The answer of creating and reading a game. */
@Serializable
data class IcebreakerResponseWrapper(
    val icebreaker: IcebreakerResponse,
)

/** A game: its pairs, and how many of them both players chose alike. */
@Serializable
data class IcebreakerResponse(
    val iceBreakerId: String,
    val images: List<IcebreakerImagePairEntity> = emptyList(),
    val matchedImagePairCount: Int = 0,
    val photoReleaseCelebration: Boolean = false,
)
