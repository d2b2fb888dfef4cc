package de.bravivan.messenger.app.login.registration.searchgender.view.model

/**
 * One search gender option: its label and whether the user picked it.
 */
data class SearchGenderInformation(
    val label: String,
    val isSelected: Boolean = false,
)
