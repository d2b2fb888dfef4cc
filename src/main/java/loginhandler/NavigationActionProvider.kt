package loginhandler

import androidx.navigation.NavDirections

/**
 * Interface for providing navigation actions based on Accountholds message.
 */
interface NavigationActionProvider {

    /**
     * Creates a navigation action for the provided message.
     *
     * @param message A message used to customize the navigation action.
     * @return The navigation directions representing the navigation action.
     */
    fun createNavigationAction(message: String): NavDirections
}
