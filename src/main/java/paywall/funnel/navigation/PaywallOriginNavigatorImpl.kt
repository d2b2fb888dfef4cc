/*
 * Turns the entry point's view state into at most one navigate call on the NavController it was
 * built with, choosing the destination and its arguments from the state.
 */
package paywall.funnel.navigation

import androidx.navigation.NavController
import de.bravivan.paywall.funnel.view.PaywallFunnelActions
import state.PaywallViewState

class PaywallOriginNavigatorImpl(
    private val navController: NavController
) : PaywallOriginNavigator {

    override fun handleNavigationEvent(state: PaywallViewState) {
        // The when yields the direction, so it must cover every PaywallViewState. For example, an
        // InApp state leads to the in-app page with its target, and a Hybrid state passes the
        // target, the web origin and the partner chiffre.
        val direction = when (state) {
            // Still loading or waiting for a purchase to be acknowledged: the entry point stays.
            PaywallViewState.Loading, PaywallViewState.NeedsAcknowledgement -> return
            PaywallViewState.Fallback -> PaywallFunnelActions.createFallback()
            is PaywallViewState.InApp -> PaywallFunnelActions.createIap(state.target)
            is PaywallViewState.Showroom -> PaywallFunnelActions.createShowroom(state.paywallOffer)
            is PaywallViewState.Hybrid -> PaywallFunnelActions.createHybrid(state.target, state.originForWebApi, state.partnerChiffre)
        }
        // Each call with one of the four destination states navigates again, even if the same
        // state was handled before.
        navController.navigate(direction)
    }
}
