/*
 * Maps acknowledgment navigation events onto a NavController passed in per call. Finish, the only
 * branch here, pops the back stack, and the class keeps no state of its own.
 */
package app.quametra

import androidx.navigation.NavController

import de.bravivan.diversity.suggestion.view.model.QuameTraSuggestionAcknowledgmentNavigationEvent

internal class QuameTraSuggestionAcknowledgmentNavigator {

    private fun popBackStack(
        navController: NavController,
    ) {
        navController.popBackStack()
    }

    fun handleNavigationEvent(
        event: QuameTraSuggestionAcknowledgmentNavigationEvent,
        navController: NavController
    ) {
        when (event) {
            QuameTraSuggestionAcknowledgmentNavigationEvent.Finish -> popBackStack(navController)
        }
    }
}
