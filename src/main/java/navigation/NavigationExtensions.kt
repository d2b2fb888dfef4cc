/*
 * Provides thin wrappers over NavController.navigate, plus one variant guarded against repeats.
 */
package navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections

fun navigate(navController: NavController, directions: NavDirections) {
    navController.navigate(directions)
}

fun navigate(navController: NavController, destinationId: Int) {
    navController.navigate(destinationId)
}

fun NavController.navigateTo(directions: NavDirections) {
    navigate(directions)
}

/**
 * Navigates only while the current destination knows the action, so a second tap after the first
 * navigation has happened does nothing.
 */
fun NavController.safeNavigate(directions: NavDirections) {
    // getAction also searches the parent graphs. Example: after the first tap reaches the target,
    // the action is looked up from the target instead; if neither the target nor its graphs define
    // it, the result is null and the second tap is dropped. A null currentDestination is dropped
    // the same way.
    if (currentDestination?.getAction(directions.actionId) != null) navigate(directions)
}
