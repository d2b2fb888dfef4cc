// Stand-in for Google sign-in on the device (the Play services credential provider that the credential manager
// asks), for local runs and tests: the credential manager finds it through its manifest entry, as it finds the
// Play services provider, and answers a sign-in with Google with the id token of the Google account signed in on
// this device (StandInGoogleAccount); with none, the sign-in sheet counts as dismissed.
package stubs.googlesignin

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.CancellationSignal
import android.os.IBinder
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.concurrent.Executor

/** The Google account signed in on this device: none until one is signed in (a test's own call). */
object StandInGoogleAccount {
    class Account(val email: String, val idToken: String)

    @Volatile
    var signedIn: Account? = null
}

/** The manifest entry whose meta-data names [StandInCredentialProvider] to the credential manager. */
class StandInCredentialProviderHolder : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}

/** Answers a credential request with the signed-in account's Google id token; stores no credentials. */
class StandInCredentialProvider(@Suppress("UNUSED_PARAMETER") context: Context) : CredentialProvider {

    override fun isAvailableOnDevice() = true

    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        // The request's options are never read, and no account picker is shown: the one signed-in
        // account is answered at once, unlike the Play services provider.
        val account = StandInGoogleAccount.signedIn
        executor.execute {
            if (account == null) {
                callback.onError(GetCredentialCancellationException("No Google account on this device"))
            } else {
                // Only the email and the id token are set, so fields such as the display name,
                // which Play services fills from the account, stay empty here.
                callback.onResult(
                    GetCredentialResponse(GoogleIdTokenCredential.Builder().setId(account.email).setIdToken(account.idToken).build())
                )
            }
        }
    }

    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) {
        executor.execute { callback.onError(CreateCredentialUnsupportedException("Google sign-in stores no credentials")) }
    }

    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) {
        // Clearing always reports success at once, since this provider keeps no sign-in state to
        // clear.
        executor.execute { callback.onResult(null) }
    }
}
