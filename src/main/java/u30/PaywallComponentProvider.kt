/*
 * Returns a paywall subcomponent for the given show room offer, which may be null.
 */
package u30

import de.bravivan.payment.contract.domain.model.PaywallOffer

/**
 * Implemented by the Application, which hands out the paywall subcomponent.
 */
interface PaywallComponentProvider {
    fun paywallComponent(showRoomPaywallOffer: PaywallOffer.ShowRoom?): PaywallComponent
}
