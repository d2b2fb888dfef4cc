/*
 * Stores the last authentication method as its enum name under one preferences key, and reads it
 * back by matching that name.
 */
package login

import datastore.PreferencesStore
import de.bravivan.messenger.app.login.models.AuthenticationType

/**
 * Remembers the method of the last successful login or sign-up, so the next start can offer it
 * first.
 */
class AuthenticationTypeStore(
    private val localStorage: PreferencesStore
) {
    suspend fun saveAuthenticationMethod(authenticationType: AuthenticationType) {
        localStorage.setString(KEY_AUTHENTICATION_METHOD, authenticationType.name)
    }

    /**
     * NONE when nothing was stored yet or the stored name is no longer known.
     */
    suspend fun getAuthenticationMethod(): AuthenticationType {
        val name = localStorage.getString(KEY_AUTHENTICATION_METHOD) ?: return AuthenticationType.NONE
        // Matching by name means a renamed or removed entry reads as NONE instead of failing. For
        // example, saving GOOGLE stores the string "GOOGLE".
        return AuthenticationType.entries.firstOrNull { it.name == name } ?: AuthenticationType.NONE
    }

    private companion object {
        const val KEY_AUTHENTICATION_METHOD = "login#authentication_method"
    }
}
