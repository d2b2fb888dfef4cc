/*
 * Binds the shared completed-navigator and directions factory to one Activity and NavController.
 * Each create call yields a new SyvaLioNavigationHandlerImpl holding all four.
 */
package app.syvalio.navigation

import androidx.navigation.NavController
import android.app.Activity

class SyvaLioNavigationHandlerFactory(
    private val syvaLioCompletedNavigator: SyvaLioCompletedNavigator,
    private val syvaLioDirectionsFactory: SyvaLioDirectionsFactory
) {
    fun create(activity: Activity, navController: NavController): SyvaLioNavigationHandler {
        return SyvaLioNavigationHandlerImpl(syvaLioCompletedNavigator, syvaLioDirectionsFactory, activity, navController)
    }
}
