/*
 * Handles navigation events by type. ShowOnboarding navigates the controller with directions from
 * the factory, and FinishEvreTraFlow hands the Activity to the completed navigator. New directions
 * are created for each event.
 */
package app.syvalio.navigation

import androidx.navigation.NavController
import android.app.Activity
import de.bravivan.syvalio.view.model.SyvaLioNavigationEvent

class SyvaLioNavigationHandlerImpl(
    private val syvaLioCompletedNavigator: SyvaLioCompletedNavigator,
    private val syvaLioDirectionsFactory: SyvaLioDirectionsFactory,
    private val activity: Activity,
    private val navController: NavController
) : SyvaLioNavigationHandler {

    private fun finishFlow() = syvaLioCompletedNavigator.navigateCompleted(activity)

    private fun showOnboarding() = navController.navigate(syvaLioDirectionsFactory.create())

    /**
     * Declared suspend by the interface, but both branches finish without suspending.
     */
    override suspend fun handle(event: SyvaLioNavigationEvent) {
        when (event) {
            is SyvaLioNavigationEvent.ShowOnboarding -> showOnboarding()
            is SyvaLioNavigationEvent.FinishEvreTraFlow -> finishFlow()
        }
    }
}
