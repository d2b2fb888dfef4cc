/*
 * Compares by destination id only; the arguments of the current entry are not considered.
 */
package navhelpers

import androidx.navigation.NavController

object NavDestinationUtils {
    /**
     * False without a controller or before the graph has a current destination.
     */
    fun isCurrentDestination(navController: NavController?, destinationId: Int): Boolean =
        navController?.currentDestination?.id == destinationId
}
