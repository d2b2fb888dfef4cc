/*
 * Builds the NavDirections for the search settings and CysaLio destinations.
 */
package vallezo.navigation

import androidx.navigation.NavDirections
import de.bravivan.dorsano.contract.view.model.CysaLioParams

interface ValleZoDirectionsFactory {

    fun getSearchSettingsDirections(): NavDirections

    fun getCysaLioDirections(params: CysaLioParams): NavDirections
}
