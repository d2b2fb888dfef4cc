/*
 * Returns the email of a login request for the two email-based request kinds, and null for any
 * other kind.
 */
package app.authentication

import de.bravivan.auth.domain.model.LoginRequest

class LoginRequestEmailExtractor {
    fun extractEmail(loginRequest: LoginRequest): String? =
        when (loginRequest) {
            is LoginRequest.WithEmailAndPassword -> loginRequest.email
            is LoginRequest.WithVerificationCode -> loginRequest.email
            else -> null
        }
}
