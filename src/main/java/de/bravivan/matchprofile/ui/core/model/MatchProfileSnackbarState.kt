/*
 * Every variant exposes text through the shared property, so callers can read it without matching
 * the subtype. Only ActionSnackbar adds an id and an action label.
 */
package de.bravivan.matchprofile.ui.core.model

/**
 * The snackbar the partner profile shows; text is empty for None.
 */
sealed interface MatchProfileSnackbarState {
    val text: String

    data object None : MatchProfileSnackbarState {
        override val text: String = ""
    }

    data class TextSnackbar(override val text: String) : MatchProfileSnackbarState

    /**
     * The snackbarId comes back with OnSnackBarActionClicked when the action is tapped.
     */
    data class ActionSnackbar(
        val snackbarId: String,
        override val text: String,
        val actionText: String,
    ) : MatchProfileSnackbarState
}
