/*
 * PaywallProductTarget is imported as PaywallTarget; only the paywall event carries data, and the
 * others are singletons.
 */
package app.syvalio.navigation

import de.bravivan.contract.paywall.model.PaywallProductTarget as PaywallTarget

/**
 * One-shot navigation of the featured-profiles entry screen.
 */
sealed interface SyvaLioNavEvent {
    data object ShowEvreTra : SyvaLioNavEvent
    data object ShowConsent : SyvaLioNavEvent
    data class ShowPaywall(val target: PaywallTarget) : SyvaLioNavEvent
}
