/*
 * Abstracts turning a credential data Bundle into a GoogleIdTokenCredential and declares the
 * parsing exception that conversion may throw.
 */
package app.googleauth.view

import android.os.Bundle
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException

internal interface CredentialFactory {
    @Throws(GoogleIdTokenParsingException::class)
    fun createCredential(data: Bundle): GoogleIdTokenCredential
}
