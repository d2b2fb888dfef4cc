/*
 * Clears the Credential Manager's stored sign-in state without blocking: reset only launches a
 * coroutine in the injected scope and returns. A ClearCredentialException is logged rather than
 * rethrown, so reset's caller never learns that a clear failed.
 */
package app.googleauth.view

import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.exceptions.ClearCredentialException
import app.data.CrashLogger
import app.reset.Resettable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class GoogleAuthReseter(
    private val credentialManagerWrapper: CredentialManagerWrapper,
    private val coroutineScope: CoroutineScope,
    private val crashManager: CrashLogger
) : Resettable {
    override fun reset() {
        coroutineScope.launch {
            try {
                credentialManagerWrapper.credentialManager.clearCredentialState(ClearCredentialStateRequest())
            } catch (e: ClearCredentialException) {
                crashManager.logException(e)
            }
        }
    }
}
