/*
 * Delegates Bundle parsing to GoogleIdTokenCredential.createFrom, so a malformed Bundle reaches
 * the caller as GoogleIdTokenParsingException instead of being handled here.
 */
package app.googleauth.view

import android.os.Bundle
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException

internal class CredentialFactoryImpl : CredentialFactory {
    @Throws(GoogleIdTokenParsingException::class)
    override fun createCredential(data: Bundle) = GoogleIdTokenCredential.createFrom(data)
}
