package de.bravivan.settings.profilesettings.searchgender.domain.model

/**
 * A gender the member can search for: its server name, shown text and whether it is chosen.
 */
data class SearchGender(
    val gender: String,
    val translation: String,
    val selected: Boolean,
)
