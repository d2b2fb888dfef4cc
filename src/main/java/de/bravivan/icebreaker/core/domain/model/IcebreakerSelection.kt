package de.bravivan.icebreaker.core.domain.model

/** The member's choice for one pair; a null image id leaves the pair unanswered. */
data class IcebreakerSelection(
    val imagePairId: String,
    val imageId: String?,
)
