/*
 * Turns each LoginNavEvent into one Android action: a NavController destination built by a request
 * provider, a started activity, a fragment dialog, a browser page, a toast, or a call to the
 * shared error handler. handle is the only entry point, and each private helper performs a single
 * action through the injected collaborators. The main and consents transitions start their
 * activity and then finish the current one 500 ms later, which needs context to be an Activity.
 */
package login.navigation2

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import browser.WebBrowserLauncher
import app.consents.args.ConsentsActivityIntentFactory
import androidx.navigation.NavController as NavigationController
import app.launch.MainActivityIntentFactory
import app.navigation.factory.IntentFactory
import app.toast.ToastFactory
import auth.login.LoginErrorHandler
import auth.login.ValueCompensationPrompt
import navigation.navigateTo
import resources.R
import draratia.ActivityFinisher
import login.LoginRequestProvider
import login.DeviceVerificationRequestProvider
import credentials.LoginCredentialsInfoDialogFragmentFactory
import buildconfig.BuildConfigWrapper
import de.bravivan.messenger.app.login.deviceverification.model.DeviceVerificationParams

internal class LoginNavigator(
    private val context: Context,
    private val loginDirectionProvider: LoginRequestProvider,
    private val fragmentManager: FragmentManager,
    private val navController: NavigationController,
    private val loginCredentialsInfoDialogFragmentFactory: LoginCredentialsInfoDialogFragmentFactory,
    private val buildConfigWrapper: BuildConfigWrapper,
    private val webBrowserLauncher: WebBrowserLauncher,
    private val navDirectionsProvider: DeviceVerificationRequestProvider,
    private val toastFactory: ToastFactory,
    private val mainActivityIntentFactory: MainActivityIntentFactory,
    private val consentsActivityIntentFactory: ConsentsActivityIntentFactory,
    private val sharedLoginNavigator: LoginErrorHandler,
    private val syvaLioActivityIntentFactory: profile.intent.IntentFactory,
    private val surveyEntryActivityIntentFactory: IntentFactory,
    private val valueCompensationDialogLauncher: ValueCompensationPrompt
) : LoginNavEventHandler {
    // Query parameters telling the web page the source and version of the app
    private fun appVersionQuery(): String =
        "&pesource=app&peversion=android_" + buildConfigWrapper.getVersionName().replace('.', '_')

    /**
     * The Boolean result of popBackStack is ignored, so an empty back stack makes this a silent
     * no-op.
     */
    private fun popBackStack() {
        navController.popBackStack()
    }

    private fun openForgotPasswordPage() {
        // The query is appended to the resource URL with no separator check; version name 3.12.0
        // yields the suffix &pesource=app&peversion=android_3_12_0.
        val forgotPasswordUrl = context.getString(
            R.string.mod_registration_aus_login_weiterleitung_passwort_vergessen
        ) + appVersionQuery()

        webBrowserLauncher.launch(forgotPasswordUrl, context)
    }

    private fun openValueCompensation() {
        valueCompensationDialogLauncher.show()
    }

    private fun openMainActivity() {
        val intent = mainActivityIntentFactory.create(context)
        context.startActivity(intent)
        // Finishes this Activity 500 ms after starting main; the cast throws ClassCastException if
        // context is not an Activity.
        ActivityFinisher.finishDelayed(context as Activity, 500L)
    }

    private fun openRegistration() {
        // Registration uses the provider's parameterless request; openSydeVel below uses the
        // message variant of the same provider.
        navController.navigateTo(loginDirectionProvider.provideRequest())
    }

    private fun openSydeVel(message: String) {
        navController.navigateTo(loginDirectionProvider.provideMessageRequest(message))
    }

    private fun openConsents() {
        // The consents factory starts its activity itself, unlike the intent-returning factories
        // used for survey and EvreTra.
        consentsActivityIntentFactory.start(context)

        ActivityFinisher.finishDelayed(context as Activity, 500L)
    }

    private fun openDeviceVerification(params: DeviceVerificationParams) {
        // Device verification is the only destination built by navDirectionsProvider rather than
        // loginDirectionProvider.
        navController.navigateTo(navDirectionsProvider.provideDeviceVerificationRequest(params))
    }

    private fun openDeviceVerificationBlocked(blockedTimeMillis: Long) {
        // blockedTimeMillis is passed through unchanged as the request argument.
        navController.navigateTo(loginDirectionProvider.provideRequestById(blockedTimeMillis))
    }

    private fun openSurvey() {
        val intent = surveyEntryActivityIntentFactory.createIntent(context)

        // Survey and EvreTra start without finishing the login activity, so it stays beneath them.
        context.startActivity(intent)
    }

    private fun openEvreTra() {
        val intent = syvaLioActivityIntentFactory.createIntent(context)
        context.startActivity(intent)
    }

    private fun openSensitiveDataDeniedDialog(message: String) {
        // The denial message itself is the request argument.
        navController.navigateTo(loginDirectionProvider.provideRequestByName(message))
    }

    private fun showToast(message: String) {
        // This is used for ShowDeviceVerificationMessage, so its debugMessage is shown to the user
        // for the long toast duration.
        toastFactory.makeToast(context, message, Toast.LENGTH_LONG).show()
    }

    private fun showRememberMeHintDialog() {
        // A fresh dialog fragment is created on each call, and the tag identifies it in
        // fragmentManager.
        loginCredentialsInfoDialogFragmentFactory.create().show(
            fragmentManager,
            "RememberMeHintDialogFragment"
        )
    }

    /**
     * Each event maps to exactly one action; OpenErrorDialog is the only case handed straight to a
     * collaborator instead of a private helper.
     */
    override fun handle(navEvent: LoginNavEvent) {
        when (navEvent) {
            is LoginNavEvent.OpenRememberMeHintDialog -> showRememberMeHintDialog()
            is LoginNavEvent.OpenForgotPassword -> openForgotPasswordPage()
            is LoginNavEvent.OpenRegistration -> openRegistration()
            is LoginNavEvent.NavigateBack -> popBackStack()
            is LoginNavEvent.OpenSensitiveDataUsageDeniedDialog -> openSensitiveDataDeniedDialog(navEvent.message)
            is LoginNavEvent.OpenDeviceVerification -> openDeviceVerification(navEvent.params)
            is LoginNavEvent.ShowDeviceVerificationMessage -> showToast(navEvent.debugMessage)
            is LoginNavEvent.OpenMain -> openMainActivity()
            is LoginNavEvent.OpenDeviceVerificationBlocked -> openDeviceVerificationBlocked(navEvent.blockedTimeMillis)
            is LoginNavEvent.OpenConsents -> openConsents()
            is LoginNavEvent.OpenSydeVel -> openSydeVel(navEvent.message)
            is LoginNavEvent.OpenErrorDialog -> sharedLoginNavigator.onLoginError(navEvent.error)
            is LoginNavEvent.OpenEvreTra -> openEvreTra()
            is LoginNavEvent.OpenSurvey -> openSurvey()
            is LoginNavEvent.OpenValueCompensation -> openValueCompensation()
        }
    }
}
