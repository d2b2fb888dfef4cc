/*
 * One-off requests from the sign-up method choice to its host, as a sealed interface, so a when
 * over them can cover every case. Requests with no payload are data objects; the others carry what
 * the host needs, such as a sign-in error state, the login result, a link or the sign-up data.
 */
package preselectoreffect

import de.bravivan.auth.domain.model.LoginResult
import de.bravivan.contract.auth.domain.model.SignUpData
import registration3.SignUpState

/**
 * What the sign-up method choice asks its host to do.
 */
sealed interface RegistrationZentevanEffect {
    data object StartGoogleSignIn : RegistrationZentevanEffect
    data object GoogleSignInError : RegistrationZentevanEffect
    data class GoogleSignInFailure(val error: SignUpState.Error) : RegistrationZentevanEffect
    data class GoogleRegistrationSuccess(val loginResult: LoginResult) : RegistrationZentevanEffect
    data class LinkClicked(val link: String) : RegistrationZentevanEffect
    data object ShowLoginError : RegistrationZentevanEffect
    data object InfoClicked : RegistrationZentevanEffect
    data object NavigateBack : RegistrationZentevanEffect
    data class NavigateForward(val signUpData: SignUpData) : RegistrationZentevanEffect
}
