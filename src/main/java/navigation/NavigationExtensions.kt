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
