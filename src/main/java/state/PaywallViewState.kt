/*
 * A sealed class, so a when over these states can be exhaustive without an else branch. Loading,
 * Fallback and NeedsAcknowledgement carry no data, while InApp and Hybrid both carry a product
 * target.
 */
package state

import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.payment.contract.domain.model.PaywallOffer

/**
 * Which paywall the entry point leads to.
 */
sealed class PaywallViewState {
    data object Loading : PaywallViewState()
    data object Fallback : PaywallViewState()
    data object NeedsAcknowledgement : PaywallViewState()
    data class InApp(val target: PaywallProductTarget) : PaywallViewState()
    data class Showroom(val paywallOffer: PaywallOffer.ShowRoom) : PaywallViewState()
    data class Hybrid(
        val target: PaywallProductTarget,
        val originForWebApi: String?,
        val partnerChiffre: String?,
    ) : PaywallViewState()
}
