/*
 * Looks the action up on the current destination, and does nothing when there is no current
 * destination or the action is unknown there.
 */
package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigates only when the current destination knows the action, so a second tap that arrives
 * after the first navigation does not crash on a destination without that action.
 */
fun NavController.navigateSafely(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null) {
        navigate(directions)
    }
}
