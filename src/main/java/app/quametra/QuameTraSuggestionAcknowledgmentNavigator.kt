package app.quametra

import D2.o_2

import de.bravivan.diversity.suggestion.view.model.QuameTraSuggestionAcknowledgmentNavigationEvent

internal class QuameTraSuggestionAcknowledgmentNavigator {

    private fun popBackStack(
        navController: o_2,
    ) {
        // Finishing pops the current screen off the back stack.
        navController.b0()
    }

    fun handleNavigationEvent(
        event: QuameTraSuggestionAcknowledgmentNavigationEvent,
        navController: o_2
    ) {
        // The when covers every event; a new event type makes this fail to compile until it is
        // handled.
        when (event) {
            QuameTraSuggestionAcknowledgmentNavigationEvent.Finish -> popBackStack(navController)
        }
    }
}
