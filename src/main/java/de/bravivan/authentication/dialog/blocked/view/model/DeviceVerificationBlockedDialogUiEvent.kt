/*
 * Three signals the blocked dialog sends: view creation, a click on the OK button, and dismissal.
 */
package de.bravivan.authentication.dialog.blocked.view.model

sealed interface DeviceVerificationBlockedDialogUiEvent {
    data object OnViewCreated : DeviceVerificationBlockedDialogUiEvent
    data object OnOkButtonClicked : DeviceVerificationBlockedDialogUiEvent
    data object OnDismiss : DeviceVerificationBlockedDialogUiEvent
}
