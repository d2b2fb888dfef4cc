package de.bravivan.authentication.dialog.help.view.model

/** The help sheet's state: whether a new code may be asked for now. */
data class DeviceVerificationHelpDialogUiState(val isResendCodeEnabled: Boolean)
