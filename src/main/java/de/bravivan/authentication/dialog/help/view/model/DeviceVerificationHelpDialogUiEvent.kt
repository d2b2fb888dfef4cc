/*
 * A sealed class, so a when over these four objects is exhaustive, and adding an event forces
 * every handler to cover it.
 */
package de.bravivan.authentication.dialog.help.view.model

/** The user's actions on the device verification's help sheet. */
sealed class DeviceVerificationHelpDialogUiEvent {
    data object OnViewCreated : DeviceVerificationHelpDialogUiEvent()
    data object OnResendCodeClicked : DeviceVerificationHelpDialogUiEvent()
    data object OnVisitHelpCenterClicked : DeviceVerificationHelpDialogUiEvent()
    data object OnDismiss : DeviceVerificationHelpDialogUiEvent()
}
