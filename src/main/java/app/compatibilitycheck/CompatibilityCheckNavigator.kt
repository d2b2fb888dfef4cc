/*
 * Turns compatibility check navigation events into calls on a NavController. A show-update event
 * has the injected factory build directions from its update information, then goes there through
 * navigateSafely. A back event pops the back stack. The class keeps no state of its own beyond the
 * controller and the factory.
 */
package app.compatibilitycheck

import androidx.navigation.NavController
import app.navigation.navigateSafely
import de.bravivan.compatibilitycheck.view.model.CompatibilityCheckNavigationEvent
import de.bravivan.contract.appupdate.core.domain.model.UpdateResult.UpdateInformation

class CompatibilityCheckNavigator(
    private val navController: NavController,
    private val compatibilityCheckDirectionsFactory: CompatibilityCheckDirectionsFactory
) : CompatibilityCheckNavigationHandler {

    private fun navigateBack() {
        // The Boolean that popBackStack returns is ignored, so nothing else happens when there is
        // no entry to pop.
        navController.popBackStack()
    }

    private fun navigateToAppUpdate(updateInformation: UpdateInformation) {
        navController.navigateSafely(compatibilityCheckDirectionsFactory.createAppUpdateDirections(updateInformation))
    }

    override fun navigate(event: CompatibilityCheckNavigationEvent) {
        when (event) {
            is CompatibilityCheckNavigationEvent.ShowAppUpdateDialog -> navigateToAppUpdate(event.updateInformation)
            is CompatibilityCheckNavigationEvent.NavigateBack -> navigateBack()
        }
    }

}
