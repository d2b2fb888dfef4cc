/*
 * Carries out membership navigation events. Back pops the navigation back stack. Each subscription
 * event resolves a URL from a translated string resource and opens it with the web browser
 * launcher. navigate is the only public entry point and picks the private method by event type.
 */
package Vu

import androidx.navigation.NavController as o_2
import android.content.Context
import app.translations.R
import browser.WebBrowserLauncher
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.settings.membership.view.model.MembershipNavigationEvent

class MembershipNavigatorImpl(
    private val context: Context,
    private val navController: o_2,
    private val webBrowserLauncher: WebBrowserLauncher,
    private val translator: Translator
) : MembershipNavigator {
    private fun navigateBack() {
        // The Boolean result of popBackStack is dropped, so an empty back stack passes silently.
        navController.popBackStack()
    }

    private fun openSubscriptionInStore() {
        // The URL is resolved on every call, so it follows whatever translation the translator
        // returns at that moment.
        val url = translator.getTranslation(R.string.membership_buy_membership_url)

        webBrowserLauncher.launch(url, context)
    }

    private fun openSubscriptionCancellation() {
        val url = translator.getTranslation(R.string.membership_subscription_cancellation_url)

        webBrowserLauncher.launch(url, context)
    }

    override fun navigate(event: MembershipNavigationEvent) {
        when (event) {
            is MembershipNavigationEvent.Back -> navigateBack()
            is MembershipNavigationEvent.OpenSubscriptionInStore -> openSubscriptionInStore()
            is MembershipNavigationEvent.OpenSubscriptionCancellation -> openSubscriptionCancellation()
        }
    }
}
