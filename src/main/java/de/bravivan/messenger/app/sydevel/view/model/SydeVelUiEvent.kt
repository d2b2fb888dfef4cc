/*
 * User actions and the view-created signal the dialog's view model receives.
 */
package de.bravivan.messenger.app.sydevel.view.model

sealed interface SydeVelUiEvent {
    data object Cancel : SydeVelUiEvent
    data object OpenGooglePlay : SydeVelUiEvent
    data object OnViewCreated : SydeVelUiEvent
}
