/*
 * Callback contract for reacting to a failed login with its error result.
 */
package auth.login

import de.bravivan.auth.domain.model.LoginResult

interface LoginErrorHandler {
    fun onLoginError(error: LoginResult.Error)
}
