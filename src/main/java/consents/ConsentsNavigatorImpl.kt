/*
 * Turns consent-screen navigation events into navigation for the screen that opened consents.
 * navigate dispatches on the event type, and each private method then branches on ConsentsSource.
 * LOGIN_SURVEY, LOGIN_FEATURED_PROFILES and REGISTRATION move forward through the NavController
 * with directions from NavigationActionProvider. LOGIN starts a new activity, and SETTINGS pops
 * the fragment back stack. The Context is cast where it is needed, so it must be an Activity for
 * LOGIN and a FragmentActivity for SETTINGS.
 */
package consents

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.consents.view.model.ConsentsSource
import de.bravivan.impl.consents.view.model.ConsentsNavigationEvent
import app.flow.Logger
import navigation.safeNavigate

internal class ConsentsNavigatorImpl(
    private val context: Context,
    private val navigationHost: NavController?,
    private val navigationActionProvider: NavigationActionProvider,
    private val mainActivityIntentFactory: MainActivityIntentFactory
) : ConsentsNavigator {

    override suspend fun navigate(event: ConsentsNavigationEvent) {
        when (event) {
            is ConsentsNavigationEvent.NavigateBackOrClose -> navigateBackOrClose(event.source)
            is ConsentsNavigationEvent.NavigateToNextScreen -> navigateToNextScreen(event.source, event.signUpData)
        }
    }

    /**
     * Going back only logs for every source except SETTINGS and leaves navigation unchanged;
     * SETTINGS pops one entry off the fragment back stack.
     */
    private fun navigateBackOrClose(source: ConsentsSource) {
        when (source) {
            ConsentsSource.LOGIN,
            ConsentsSource.LOGIN_SURVEY,
            ConsentsSource.LOGIN_FEATURED_PROFILES,
            ConsentsSource.REGISTRATION -> Logger.log()
            ConsentsSource.SETTINGS -> popBackStack()
        }
    }

    /**
     * Suspends only while the provider builds directions. requireNotNull throws
     * IllegalArgumentException when navigationHost is null, so the three NavController sources
     * need a host, while LOGIN and SETTINGS work without one.
     */
    private suspend fun navigateToNextScreen(source: ConsentsSource, data: SignUpData?) {
        when (source) {
            ConsentsSource.LOGIN -> {
                // The intent is started first and this Activity is then finished, so the consent
                // screen does not stay behind the new screen.
                val intent = mainActivityIntentFactory.createIntent(context)
                (context as Activity).startActivity(intent)
                context.finish()
            }
            ConsentsSource.LOGIN_SURVEY ->
                requireNotNull(navigationHost).safeNavigate(navigationActionProvider.getLoginSurveyAction())
            ConsentsSource.LOGIN_FEATURED_PROFILES ->
                requireNotNull(navigationHost).safeNavigate(navigationActionProvider.getEvreTraAction())
            ConsentsSource.REGISTRATION -> {
                // The sign-up data is checked before the navigation host.
                val signUpData = requireNotNull(data)
                requireNotNull(navigationHost).safeNavigate(navigationActionProvider.getRegistrationAction(signUpData))
            }
            ConsentsSource.SETTINGS -> popBackStack()
        }
    }

    /**
     * Uses the FragmentActivity's support fragment manager, whose popBackStack is enqueued rather
     * than run at once.
     */
    private fun popBackStack() {
        (context as FragmentActivity).supportFragmentManager.popBackStack()
    }
}
