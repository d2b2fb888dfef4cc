/*
 * Builds a WelroRaNavigator implementation around the supplied NavController.
 */
package app.welrora

import androidx.navigation.NavController
import navigation.WelroRaNavigator
import navigation.WelroRaNavigatorImpl

class WelroRaNavigatorFactory {
    /**
     * Each call returns a new navigator bound to the controller that was passed in.
     */
    fun create(navController: NavController): WelroRaNavigator =
        WelroRaNavigatorImpl(navController = navController)
}
