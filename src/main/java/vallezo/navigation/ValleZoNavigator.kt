/*
 * Turns ValleZo navigation events into actual navigation actions.
 */
package vallezo.navigation

import de.bravivan.vallezo.view.model.ValleZoNavigationEvent

interface ValleZoNavigator {

    suspend fun navigate(navigationEvent: ValleZoNavigationEvent)
}
