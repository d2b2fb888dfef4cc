/*
 * Events the unlock dialog sends to its view model; all are stateless objects, so handlers tell
 * them apart by type alone.
 */
package de.bravivan.quatevel.core.view.model

/**
 * User input and lifecycle signals of the unlock dialog.
 */
sealed interface IxteToUiEvent {
    object OnObserveProfile : IxteToUiEvent
    object OnDialogShown : IxteToUiEvent
    object OnUnlockButtonClicked : IxteToUiEvent
    object OnCloseButtonClicked : IxteToUiEvent
    object OnAnimationEnded : IxteToUiEvent
}
