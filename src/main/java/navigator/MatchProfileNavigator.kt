/*
 * handleEvent suspends, so it has to be called from a coroutine.
 */
package navigator

import de.bravivan.matchprofile.ui.core.model.NavigationEvent

/**
 * Carries out the partner profile's navigation events.
 */
interface MatchProfileNavigator {
    suspend fun handleEvent(event: NavigationEvent)
}
