/*
 * Single-shot results the device verification view model posts for its screen.
 */
package de.bravivan.messenger.app.login.deviceverification

import de.bravivan.auth.domain.model.LoginResult

/**
 * What the device verification screen reacts to: the server's answer to the code (accepted or
 * refused) and the way back to the e-mail step.
 */
sealed class DeviceVerificationEvent {
    /**
     * Success and error both carry the whole LoginResult, so the screen reads the details itself.
     */
    data class VerificationSuccess(val response: LoginResult) : DeviceVerificationEvent()
    data class ApiError(val response: LoginResult) : DeviceVerificationEvent()
    data class NavigateToEmailStep(val email: String) : DeviceVerificationEvent()
}
