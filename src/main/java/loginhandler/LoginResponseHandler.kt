/*
 * Internal to its module and suspending, so callers run it in a coroutine and get one action per
 * result.
 */
package loginhandler

import de.bravivan.auth.domain.model.LoginResult

/**
 * Decides what follows a login result.
 */
internal interface LoginResponseHandler {
    suspend fun handleLoginResult(loginResult: LoginResult): LoginResponseAction
}
