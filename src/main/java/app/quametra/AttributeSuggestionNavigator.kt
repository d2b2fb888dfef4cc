/*
 * Turns navigation events into NavController calls, with handleNavigationEvent as the only public
 * entry dispatching on the sealed NavigationEvent. Finish pops the current back stack entry.
 * NavigateToNext resolves a SuggestionNavigationTarget from the event's Origin and navigates
 * there. The caller passes the NavController on every call, so the class holds no state between
 * events.
 */
package app.quametra

import androidx.navigation.NavController

import de.bravivan.diversity.contract.domain.model.Origin

import navigation.navigate

import suggestions.SuggestionNavigationTarget

internal class AttributeSuggestionNavigator {

    private fun popBackStack(
        navController: NavController,
    ) {
        navController.popBackStack()
    }

    private fun navigateToNext(
        navController: NavController,
        origin: Origin
    ) {
        val navigationTarget = SuggestionNavigationTarget.destinationFor(origin)
        navController.navigate(navigationTarget)
    }

    sealed interface NavigationEvent {
        object Finish : NavigationEvent
        data class NavigateToNext(val origin: Origin) : NavigationEvent
    }

    fun handleNavigationEvent(
        event: NavigationEvent,
        navController: NavController
    ) {
        when (event) {
            NavigationEvent.Finish -> popBackStack(navController)
            is NavigationEvent.NavigateToNext -> navigateToNext(navController, event.origin)
        }
    }
}
