/*
 * Callers branch on three outcomes, and only Success carries a token, which its token property
 * unwraps from the IdToken value class.
 */
package de.bravivan.contract.googleauth.domain.model

/**
 * Outcome of the Google credential flow.
 */
sealed interface AuthResult {
    /**
     * The user picked an account; [idToken] is sent to the server.
     */
    data class Success(val idToken: IdToken, val email: String?) : AuthResult {
        val token: String get() = idToken.value
    }

    data class Error(val error: AuthException) : AuthResult

    data object Canceled : AuthResult
}
