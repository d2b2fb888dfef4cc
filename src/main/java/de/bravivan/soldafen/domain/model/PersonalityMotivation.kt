package de.bravivan.soldafen.domain.model

/**
 * The motivations that drive the user (positive) and those that put the user off (negative).
 */
data class PersonalityMotivation(
    val negative: MotivationDescription,
    val positive: MotivationDescription
)
