/*
 * Carries out registration navigation events on Android. onNavEvent maps each
 * RegistrationEvent.Navigation case to one private helper. The helpers open the main activity,
 * navigate up, open a legal document URL, or show a sign-up error dialog, and all of them use the
 * same injected context.
 */
package registration4

import android.app.Activity
import android.content.Context
import app.core.resources.NavigationController
import app.launch.MainActivityIntentFactory
import app.authentication.AuthenticationErrorDialogFactory
import app.legaldocument.LegalDocumentOpener
import draratia.ActivityFinisher
import registration3.SignUpState

class RegistrationNavigator(
    private val context: Context,
    private val navController: NavigationController,
    private val authenticationErrorDialogFactory: AuthenticationErrorDialogFactory,
    private val mainActivityIntentFactory: MainActivityIntentFactory,
    private val legalDocumentContract: LegalDocumentOpener
) : NavEventHandler {
    private fun openMainActivity() {
        val intent = mainActivityIntentFactory.create(context = context)
        context.startActivity(intent)
        // The cast throws ClassCastException unless the injected context is an Activity. The
        // current activity is finished 500 ms after the main activity is started, not at once.
        ActivityFinisher.finishDelayed(context as Activity, 500)
    }

    private fun navigateBack() {
        navController.navigateUp()
    }

    private fun openLegalDocument(url: String) {
        legalDocumentContract.openUrl(url = url, context = context)
    }

    /**
     * The dialog takes the HTTP status code and the ApiError from the failure state and is shown
     * immediately.
     */
    private fun showAuthenticationError(error: SignUpState.Error) {
        authenticationErrorDialogFactory.createSignUpErrorDialog(
            context = context,
            httpStatusCode = error.statusCode,
            apiError = error.apiError
        ).show()
    }

    override fun onNavEvent(navEvent: RegistrationEvent.Navigation) {
        // Each event runs exactly one helper. Only SignUpFailed and LinkClicked carry data that is
        // used here, namely the error and the link.
        when (navEvent) {
            is RegistrationEvent.Navigation.SignUpFailed ->
                showAuthenticationError(navEvent.error)

            is RegistrationEvent.Navigation.Back -> navigateBack()
            is RegistrationEvent.Navigation.Finished -> openMainActivity()
            is RegistrationEvent.Navigation.LinkClicked -> openLegalDocument(navEvent.link)
        }
    }
}
