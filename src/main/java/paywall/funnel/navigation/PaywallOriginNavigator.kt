/*
 * Declares the single step that turns the paywall entry point's view state into navigation.
 */
package paywall.funnel.navigation

import state.PaywallViewState

/**
 * Leads from the paywall entry point to the paywall its state names.
 */
interface PaywallOriginNavigator {
    fun handleNavigationEvent(state: PaywallViewState)
}
