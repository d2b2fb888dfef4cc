package app.matchprofile.navigation

import androidx.navigation.NavController
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import app.navigation.navigateSafely

/**
 * Used to navigate for [MatchProfileNavigationEvent]s.
 */
class MatchProfileNavigator internal constructor(
    private val navDirectionsFactory: MatchProfileDirectionsFactory
) {
    /**
     * Navigates to the destination based on [event].
     *
     * @param event destination information for navigation.
     * @param navController [NavController] used for navigation.
     */
    fun navigate(
        event: MatchProfileNavigationEvent,
        navController: NavController
    ) = when (event) {
        is MatchProfileNavigationEvent.OpenPartnerProfile -> navigateToProfile(event, navController)
    }

    /**
     * Directions are built per event, so each open reflects that event's params.
     */
    private fun navigateToProfile(
        event: MatchProfileNavigationEvent.OpenPartnerProfile,
        navigator: NavController
    ) = navigator.navigateSafely(navDirectionsFactory.createDirections(event.params))

    /**
     * Sealed, so the when in navigate must cover every subtype and adding one forces a new branch
     * there.
     */
    sealed class MatchProfileNavigationEvent {
        /**
         * Contains relevant information [params] to build the destination.
         */
        data class OpenPartnerProfile(val params: MatchProfileParams) : MatchProfileNavigationEvent()
    }
}
