/*
 * Callers suspend until an AuthResult is ready; the context is the one the sign-in starts from.
 */
package app.auth

import android.content.Context
import de.bravivan.contract.googleauth.domain.model.AuthResult

/**
 * Starts the Google sign-in of the login and answers with its result.
 */
interface GoogleAuthLauncher {
    suspend fun launchLoginWithResult(context: Context): AuthResult
}
