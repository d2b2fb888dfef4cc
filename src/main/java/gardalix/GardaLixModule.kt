package gardalix

import app.signup.navigation.SignUpDirectionFactory
import D2.o_2
import splash.navigation.NavigationEventHandler
import splash.navigation.NavigationEventHandlerImpl

class GardaLixModule {

    /**
     * Wraps the sign-up direction factory and the navigation controller in the shared navigation
     * event handler implementation.
     */
    fun provideNavigationAction(
        gardaLixNavigationActionProvider: SignUpDirectionFactory,
        navController: o_2
    ): NavigationEventHandler =
        NavigationEventHandlerImpl(gardaLixNavigationActionProvider, navController)
}
