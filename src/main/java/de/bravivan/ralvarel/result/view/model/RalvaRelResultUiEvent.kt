/*
 * Everything the result screen reports to its view model: taps from the screen, bottom bar and
 * overlay, and the view-created signal the fragment sends.
 */
package de.bravivan.ralvarel.result.view.model

sealed interface RalvaRelResultUiEvent {
    data object Back : RalvaRelResultUiEvent

    data object DismissOverlay : RalvaRelResultUiEvent

    data object OnViewCreated : RalvaRelResultUiEvent

    data object OpenUserList : RalvaRelResultUiEvent

    data object Reload : RalvaRelResultUiEvent

    data object RetryShare : RalvaRelResultUiEvent

    data object Share : RalvaRelResultUiEvent
}
