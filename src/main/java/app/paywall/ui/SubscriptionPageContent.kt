/*
 * Models what the subscription page shows: loading, empty, subscription content alone, or
 * subscription and match-unlock content together with a target product.
 */
package app.paywall.ui

import app.paywall.unlock.MatchUnlockPageUiState
import app.paywall.unlock.SubscriptionPageUiState
import de.bravivan.contract.paywall.model.PaywallProductTarget

sealed class SubscriptionPageContent {
    /**
     * These are singletons because the states carry no data.
     */
    object Loading : SubscriptionPageContent()
    object Empty : SubscriptionPageContent()

    data class SubscriptionContent(
        val subscriptionPage: SubscriptionPageUiState,
    ) : SubscriptionPageContent()

    /**
     * This variant carries both subscription and match-unlock state, with target choosing
     * between them.
     */
    data class SubscriptionAndMatchUnlockContent(
        val target: PaywallProductTarget,
        val subscriptionPage: SubscriptionPageUiState,
        val matchUnlockPage: MatchUnlockPageUiState,
    ) : SubscriptionPageContent()
}
