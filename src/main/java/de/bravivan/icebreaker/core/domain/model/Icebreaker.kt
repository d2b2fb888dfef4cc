package de.bravivan.icebreaker.core.domain.model

/** A game with a partner: its image pairs and, once both have chosen, the count of equal choices. */
data class Icebreaker(
    val iceBreakerId: String,
    val images: List<IcebreakerImagePair>,
    val matchedImagePairCount: Int,
    val photoReleaseCelebration: Boolean,
)
