/*
 * Turns navigation events from the login and registration flow into concrete actions:
 * NavController destinations, a delegated privacy menu, a browser page, a force-update prompt, or
 * starting a survey activity and closing the current one. The public navigate method dispatches on
 * the event's type, and every other method is a private handler for one case. Authentication
 * routing first navigates to the id from RequestCodeProvider, with arguments built from a login
 * flag, and then for EMAIL or GOOGLE moves on to a specific destination. The survey path casts the
 * context to Activity, so the context must be an Activity there.
 */
package login.navigation

import androidx.navigation.NavController
import navigation.NavigationEvent
import navigation.PrivacyAndImprintMenuNavigator
import update.ForceUpdateManager
import browser.WebBrowserLauncher
import de.bravivan.contract.translation.domain.Translator
import app.navigation.factory.IntentFactory
import android.app.Activity
import android.content.Context
import androidx.activity.OnBackPressedDispatcher
import arguments.ArgumentsFactory
import arguments.RequestCodeProvider
import draratia.ActivityFinisher
import navigation.navigateTo
import app.zentevan.ZenteVanDestinations
import de.bravivan.messenger.app.login.models.AuthenticationType
import translations.TranslationKeys

class LoginAndRegistrationNavigator(
    private val navController: NavController,
    private val privacyAndImprintMenuNavigator: PrivacyAndImprintMenuNavigator,
    private val forceUpdateManager: ForceUpdateManager,
    private val webBrowserLauncher: WebBrowserLauncher,
    private val translator: Translator,
    private val surveyActivityIntentFactory: IntentFactory,
    private val context: Context,
    private val onBackPressedDispatcher: OnBackPressedDispatcher,
    private val authenticationBundleProvider: ArgumentsFactory,
    private val navGraphIdProvider: RequestCodeProvider
) {
    /**
     * Any event type not listed throws IllegalArgumentException, so each new event type needs its
     * own branch here.
     */
    fun navigate(navigationEvent: NavigationEvent) = when (navigationEvent) {
        is ShowAppVersionNotSupportedDialog -> showForceUpdate()
        is PrivacyAndImprintMenuNavigator.NavigateToPrivacyMenu -> navigateToPrivacyMenu(navigationEvent)
        is CancelSubscriptionEvent -> openWebPage()
        is NavigateToQuestionnaire -> navigateToSurvey()
        is NavigateToAuthentication -> navigateToAuthentication(navigationEvent.authType)
        else -> throw IllegalArgumentException("Unknown navigation event for LoginAndRegistrationNavigator!")
    }

    private fun navigateToAuthentication(type: AuthenticationType) {
        // EMAIL and GOOGLE open the graph with the flag true before navigating onward to their own
        // target, while NONE opens it with false and stops there.
        when (type) {
            AuthenticationType.EMAIL -> {
                navigateToLoginOrRegistration(true)
                navController.navigateTo(ZenteVanDestinations.loginTarget())
            }
            AuthenticationType.GOOGLE -> {
                navigateToLoginOrRegistration(true)
                navController.navigateTo(ZenteVanDestinations.thirdTarget())
            }
            AuthenticationType.NONE -> navigateToLoginOrRegistration(false)
        }
    }

    private fun navigateToPrivacyMenu(navigationEvent: NavigationEvent) =
        privacyAndImprintMenuNavigator.navigate(navigationEvent, context, onBackPressedDispatcher)

    private fun navigateToSurvey() {
        context.startActivity(surveyActivityIntentFactory.createIntent(context))
        finishActivity()
    }

    /**
     * Finishing is deferred by 1000 ms rather than done at once, and overridePendingTransition(0,
     * 0) turns off the window transition animation.
     */
    private fun finishActivity() {
        ActivityFinisher.finishDelayed(context as Activity, 1000L)
        (context as Activity).overridePendingTransition(0, 0)
    }

    private fun openWebPage() {
        val url = translator.getTranslation(TranslationKeys.PROF_MSER_URL)
        webBrowserLauncher.launch(url, context)
    }

    private fun navigateToLoginOrRegistration(isLogin: Boolean) {
        val authenticationBundle = authenticationBundleProvider.createArguments(isLogin)
        val requestCode = navGraphIdProvider.getRequestCode()
        navController.navigate(requestCode, authenticationBundle)
    }

    private fun showForceUpdate() = forceUpdateManager.showDeprecatedPlayStoreAndUpgrade(context)
}
