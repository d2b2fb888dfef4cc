/*
 * Holds three menu labels; each action is visible only when its label has non-blank text.
 */
package de.bravivan.matchprofile.view.model

data class MatchProfileMenuConfiguration(
    val favoriteText: String = "",
    val removeText: String = "",
    val reportText: String = "",
) {
    val favoriteVisible = favoriteText.isNotBlank()
    val removeVisible = removeText.isNotBlank()
    val reportVisible = reportText.isNotBlank()
}
