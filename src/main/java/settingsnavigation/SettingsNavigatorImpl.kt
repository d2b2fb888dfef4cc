/*
 * Keeps the long-lived collaborators and combines them on each call with the short-lived context
 * and NavController.
 */
package settingsnavigation

import android.content.Context
import androidx.navigation.NavController
import app.legaldocument.LegalDocumentOpener
import browser.WebBrowserLauncher
import de.bravivan.contract.logout.domain.LogoutService
import navigation.DirectionsFactory
import navigation.NavigationEvent2.NavigationAction
import navigation.NavigationHandlerImpl

/**
 * Hands each action to a NavigationHandlerImpl bound to the caller's context and NavController,
 * which logs out, opens the browser or a legal document, or follows an action of the settings
 * graph.
 */
class SettingsNavigatorImpl(
    private val directionsFactory: DirectionsFactory,
    private val legalDocumentOpener: LegalDocumentOpener,
    private val logoutService: LogoutService,
    private val webBrowserLauncher: WebBrowserLauncher,
) : SettingsNavigator {

    /**
     * A new NavigationHandlerImpl is created per action, so no context or NavController outlives
     * the call. The legal document opener is passed in as the handler's legal document contract.
     */
    override fun navigateTo(context: Context, action: NavigationAction, navController: NavController) {
        NavigationHandlerImpl(
            context = context,
            directionsFactory = directionsFactory,
            legalDocumentContract = legalDocumentOpener,
            logoutService = logoutService,
            navController = navController,
            webBrowserLauncher = webBrowserLauncher,
        ).handleNavigationEvent(action)
    }
}
