/*
 * Pairs a sign-up direction factory with a navigation controller to build this flow's navigation
 * event handler.
 */
package gardalix

import app.signup.navigation.SignUpDirectionFactory
import androidx.navigation.NavController
import splash.navigation.NavigationEventHandler
import splash.navigation.NavigationEventHandlerImpl

class GardaLixModule {

    /**
     * Each call returns a new handler; nothing is cached here.
     */
    fun provideNavigationAction(
        gardaLixNavigationActionProvider: SignUpDirectionFactory,
        navController: NavController
    ): NavigationEventHandler =
        NavigationEventHandlerImpl(gardaLixNavigationActionProvider, navController)
}
