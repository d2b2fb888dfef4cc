package de.bravivan.soldafen.domain.model

/**
 * One trait with the user's value and, in a partner matching, the partner's value (0 when there is
 * none).
 */
data class PersonalityTrait(
    val description: String,
    val idealValue: Int,
    val identifier: String,
    val myValue: Int,
    val name: String,
    val partnerValue: Int
)
