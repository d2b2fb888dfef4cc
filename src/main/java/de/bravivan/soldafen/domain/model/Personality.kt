package de.bravivan.soldafen.domain.model

/**
 * The personality of one user, or the matching of the user with a partner: its categories and the
 * motivations behind them.
 */
data class Personality(
    val categories: List<PersonalityCategory>,
    val motivation: PersonalityMotivation
)
