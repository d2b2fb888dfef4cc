/*
 * Contract that turns update information into navigation directions for the app update
 * destination, used by CompatibilityCheckNavigator.
 */
package app.compatibilitycheck

import androidx.navigation.NavDirections
import de.bravivan.contract.appupdate.core.domain.model.UpdateResult.UpdateInformation

interface CompatibilityCheckDirectionsFactory {
    fun createAppUpdateDirections(updateInformation: UpdateInformation): NavDirections
}
