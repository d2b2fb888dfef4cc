/*
 * Defines the one-off events of the e-mail registration screen; Navigation groups the events that
 * move the user, so a consumer can handle all navigation in one branch and the login result in
 * another.
 */
package registration4

import de.bravivan.auth.domain.model.LoginResult
import registration3.SignUpState

/**
 * What the e-mail registration asks its screen to do: handle the login that follows the sign-up,
 * or navigate.
 */
sealed interface RegistrationEvent {
    data class LoginResponse(val result: LoginResult) : RegistrationEvent

    sealed interface Navigation : RegistrationEvent {
        data object Finished : Navigation
        data object Back : Navigation
        data class LinkClicked(val link: String) : Navigation
        data class SignUpFailed(val error: SignUpState.Error) : Navigation
    }
}
