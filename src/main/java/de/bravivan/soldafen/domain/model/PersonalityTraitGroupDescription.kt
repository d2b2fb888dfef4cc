package de.bravivan.soldafen.domain.model

/**
 * The personal text of a trait group; showPremiumTeaser asks to hide it behind a premium teaser.
 */
data class PersonalityTraitGroupDescription(
    val headline: String?,
    val text: String?,
    val tip: String?,
    val showPremiumTeaser: Boolean
)
