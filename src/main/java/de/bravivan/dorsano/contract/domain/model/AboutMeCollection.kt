package de.bravivan.dorsano.contract.domain.model

/**
 * About-me questions of the user's profile.
 */
data class AboutMeCollection(
    val questions: List<EditableAboutMe>,
)
