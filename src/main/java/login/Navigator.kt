/*
 * Turns each navigation event of the login host into a call on a newly built
 * LoginAndRegistrationNavigator. handle finds the host's NavHostFragment, builds the navigator
 * around its current controller with the injected collaborators, and passes the event on. Nothing
 * is kept between calls.
 */
package login

import android.content.Context
import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.navigation.factory.IntentFactory
import arguments.ArgumentsFactory
import arguments.RequestCodeProvider
import browser.WebBrowserLauncher
import de.bravivan.contract.translation.domain.Translator
import login.navigation.LoginAndRegistrationNavigator
import navigation.NavigationEvent
import navigation.PrivacyAndImprintMenuNavigator
import resources.R
import update.ForceUpdateManager

/**
 * Hands the login host's navigation events to a navigator over the host's current navigation
 * controller.
 */
class Navigator(
    private val privacyAndImprintMenuNavigator: PrivacyAndImprintMenuNavigator,
    private val forceUpdateManager: ForceUpdateManager,
    private val webBrowserLauncher: WebBrowserLauncher,
    private val translator: Translator,
    private val surveyActivityIntentFactory: IntentFactory,
    private val argumentsFactory: ArgumentsFactory,
) {
    /**
     * Login and registration both start again from the start screen of the host's graph.
     */
    private val startDestinationProvider = object : RequestCodeProvider {
        // Handed to the navigator as navGraphIdProvider; it always answers with the start screen's
        // id.
        override fun getRequestCode(): Int = R.id.start_fragment
    }

    fun handle(navigationEvent: NavigationEvent, activity: FragmentActivity, onBackPressedDispatcher: OnBackPressedDispatcher) {
        // The activity must already hold a NavHostFragment under nav_host_fragment; if it is
        // missing or of another type, the cast throws.
        val navHostFragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // A navigator is built for each event, so it always uses the host's controller as it is at
        // that moment.
        createNavigator(navHostFragment, activity, onBackPressedDispatcher).navigate(navigationEvent)
    }

    /**
     * The argument factory also serves as the authentication bundle provider, and the activity
     * serves as the context.
     */
    private fun createNavigator(navHostFragment: NavHostFragment, context: Context, onBackPressedDispatcher: OnBackPressedDispatcher) =
        LoginAndRegistrationNavigator(
            navController = navHostFragment.navController,
            privacyAndImprintMenuNavigator = privacyAndImprintMenuNavigator,
            forceUpdateManager = forceUpdateManager,
            webBrowserLauncher = webBrowserLauncher,
            translator = translator,
            surveyActivityIntentFactory = surveyActivityIntentFactory,
            context = context,
            onBackPressedDispatcher = onBackPressedDispatcher,
            authenticationBundleProvider = argumentsFactory,
            navGraphIdProvider = startDestinationProvider,
        )
}
