/*
 * Sends each NavigationAction to exactly one side effect: logout through LogoutService, opening a
 * URL through WebBrowserLauncher, opening a legal document, or moving the NavController to a
 * destination. Directions for membership, more and notification settings come from the injected
 * DirectionsFactory and go through navigate. Profile settings instead take directions straight
 * from DirectionsProvider and go through the navigateTo extension. The Context and NavController
 * passed in are kept for the handler's whole lifetime.
 */
package navigation

import android.content.Context
import androidx.navigation.NavController
import browser.WebBrowserLauncher
import de.bravivan.contract.logout.domain.LogoutService
import directions.DirectionsProvider
import app.legaldocument.LegalDocumentOpener
import navigation.navigateTo

class NavigationHandlerImpl(
    private val context: Context,
    private val directionsFactory: DirectionsFactory,
    private val legalDocumentContract: LegalDocumentOpener,
    private val logoutService: LogoutService,
    private val navController: NavController,
    private val webBrowserLauncher: WebBrowserLauncher
) : NavigationHandler {

    private fun logout() {
        logoutService.logoutAndShowLogin(context)
    }

    private fun openUrl(url: String) {
        webBrowserLauncher.launch(url, context)
    }

    private fun navigateToMembership() {
        navController.navigate(directionsFactory.getMembershipDirections())
    }

    private fun navigateToMore() {
        navController.navigate(directionsFactory.getMoreDirections())
    }

    private fun navigateToNotificationSettings() {
        navController.navigate(directionsFactory.getNotificationSettingsDirections())
    }

    /**
     * This is the only destination that bypasses directionsFactory, so replacing the factory does
     * not change where this goes.
     */
    private fun navigateToProfileSettings() {
        navController.navigateTo(DirectionsProvider.profileSettingsDirections())
    }

    override fun handleNavigationEvent(navigationEvent: NavigationEvent2.NavigationAction) {
        // The when has a branch for every NavigationAction subtype, so any new subtype needs a
        // branch here. Data objects are matched by equality and the classes by type check.
        when (navigationEvent) {
            is NavigationEvent2.NavigationAction.DoLogout -> logout()
            is NavigationEvent2.NavigationAction.OpenHelp -> openUrl(navigationEvent.url)
            is NavigationEvent2.NavigationAction.OpenLegalDocument -> legalDocumentContract.openDocument(
                navigationEvent.type,
                context
            )
            NavigationEvent2.NavigationAction.OpenMembership -> navigateToMembership()
            NavigationEvent2.NavigationAction.OpenMore -> navigateToMore()
            NavigationEvent2.NavigationAction.OpenNotificationSettings -> navigateToNotificationSettings()
            NavigationEvent2.NavigationAction.OpenProfileSettings -> navigateToProfileSettings()
        }
    }
}
