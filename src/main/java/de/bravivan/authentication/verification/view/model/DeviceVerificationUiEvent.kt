/*
 * Events go from the verification screen to its handler. A code edit carries the code as a string;
 * a help request carries no data, so it is a single object.
 */
package de.bravivan.authentication.verification.view.model

/** What the device verification screen reports: an edited code, or the help being asked for. */
sealed class DeviceVerificationUiEvent {
    data class ChangeVerificationCode(val code: String) : DeviceVerificationUiEvent()
    object ShowHelp : DeviceVerificationUiEvent()
}
