/*
 * Builds a CredentialManager from the given Context once, at construction, and exposes that
 * instance.
 */
package app.googleauth.view

import android.content.Context
import androidx.credentials.CredentialManager

internal class CredentialManagerWrapper(private val context: Context) {
    val credentialManager: CredentialManager = CredentialManager.create(context)
}
