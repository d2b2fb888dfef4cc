/*
 * Events the location settings screen passes to the view model's onEvent, which clears the
 * message, sends an action or changes the range.
 */
package de.bravivan.searchsettings.location.view.model

/**
 * Not in the tree; written from LocationSettingsScreen: what the screen reports to its view model.
 */
sealed interface LocationSettingsUiEvent {
    data object UserMessageDisplayed : LocationSettingsUiEvent

    data object OnSnackbarActionClicked : LocationSettingsUiEvent

    /** The distance slider moved to the range at [index] of the base settings' ranges. */
    data class DistanceRangeChanged(val index: Int) : LocationSettingsUiEvent
}
