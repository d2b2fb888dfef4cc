/*
 * Reacts to a failed login by first showing an error dialog built from the LoginResult.Error,
 * then, on debug builds only, a long toast naming the HTTP status and error message. Both the
 * dialog and the toast are made by injected factories, and onLoginError fixes the order: dialog
 * first, then toast.
 */
package auth.login

import android.content.Context
import android.widget.Toast

import de.bravivan.auth.domain.model.LoginResult

import app.authentication.AuthenticationErrorDialogFactory
import buildconfig.BuildConfigWrapper
import app.toast.ToastFactory



class LoginErrorDisplayer(
    private val context: Context,
    private val toastFactory: ToastFactory,
    private val authenticationErrorDialogFactory: AuthenticationErrorDialogFactory,
    private val buildConfigWrapper: BuildConfigWrapper
) : LoginErrorHandler {
    private fun showServerErrorToast(error: LoginResult.Error) {
        // A zero httpCode skips the toast even in debug builds, so it appears only when a status
        // code is present.
        if (error.httpCode != 0 && buildConfigWrapper.isDebugBuild()) {
            val message = "Error: Server returned with status code ${error.httpCode} ${error.error.message}"
            toastFactory.makeToast(context, message, Toast.LENGTH_LONG).show()
        }
    }

    override fun onLoginError(error: LoginResult.Error) {
        authenticationErrorDialogFactory.createLoginErrorDialog(context, error).show()
        showServerErrorToast(error)
    }
}
