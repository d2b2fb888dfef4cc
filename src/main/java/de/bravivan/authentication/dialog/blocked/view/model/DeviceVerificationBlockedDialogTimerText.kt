package de.bravivan.authentication.dialog.blocked.view.model

/**
 * The time left, as text and as the two hands of the clock drawn beside it.
 */
data class DeviceVerificationBlockedDialogTimerText(
    val timerText: String,
    val hoursHandDegree: Int,
    val minutesHandDegree: Int,
)
