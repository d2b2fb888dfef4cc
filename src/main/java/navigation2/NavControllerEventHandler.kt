/*
 * Turns each navigation event into a NavController action. A submit builds registration directions
 * from its arguments and navigates with them, and a back event moves up one level.
 */
package navigation2

import androidx.navigation.NavController
import navigation.navigate
import registration2.RegistrationNavigation

class NavControllerEventHandler (
    private val navController: NavController
) : NavigationEventHandler {

    override fun handle(navigationEvent: NavigationEvent2) {
        when (navigationEvent) {

            is NavigationEvent2.Submit -> {
                val directions = RegistrationNavigation.createDirections(navigationEvent.args)
                navigate(navController, directions)
            }

            NavigationEvent2.NavigateBack -> {
                navController.navigateUp()
            }
        }
    }
}
