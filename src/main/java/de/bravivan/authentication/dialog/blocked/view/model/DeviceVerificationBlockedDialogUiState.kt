/*
 * The whole state is the current timer display.
 */
package de.bravivan.authentication.dialog.blocked.view.model

data class DeviceVerificationBlockedDialogUiState(
    val timerText: DeviceVerificationBlockedDialogTimerText,
)
