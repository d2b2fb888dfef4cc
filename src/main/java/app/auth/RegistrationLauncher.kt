/*
 * Same shape as GoogleAuthLauncher but a separate type with its own method name; callers suspend
 * until an AuthResult comes back.
 */
package app.auth

import android.content.Context
import de.bravivan.contract.googleauth.domain.model.AuthResult

/**
 * Starts the Google sign-in of the registration and answers with its result.
 */
interface RegistrationLauncher {
    suspend fun launchRegistrationWithResult(context: Context): AuthResult
}
