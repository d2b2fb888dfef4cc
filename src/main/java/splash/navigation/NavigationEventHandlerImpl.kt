/*
 * Carries out navigation events on a NavController: a back event pops the stack, and each forward
 * event asks SignUpDirectionFactory for a direction built from the event's signUpData, then hands
 * that direction to safeNavigate.
 */
package splash.navigation

import androidx.navigation.NavController
import navigation.safeNavigate
import app.signup.navigation.SignUpDirectionFactory

class NavigationEventHandlerImpl(
    private val navigationActionProvider: SignUpDirectionFactory,
    private val navController: NavController
): NavigationEventHandler {
    override fun handle(event: NavigationEvent) {
        when(event) {
            is NavigationEvent.NavigateBack -> {
                // Pops the current destination; the returned Boolean, which tells whether anything
                // was popped, is not used.
                navController.popBackStack()
            }
            is NavigationEvent.NavigateToConsents -> {
                navController.safeNavigate(
                    navigationActionProvider.createConsentsDirection(event.signUpData))
            }
            is NavigationEvent.NavigateToRegistration -> {
                navController.safeNavigate(
                    navigationActionProvider.getRegistrationDirection(event.signUpData)
                )
            }
            is NavigationEvent.Skip -> {
                navController.safeNavigate(
                    navigationActionProvider.getSkipDirection(event.signUpData)
                )
            }
        }
    }
}
