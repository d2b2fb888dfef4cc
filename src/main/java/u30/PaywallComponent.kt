/*
 * The builder takes an optional show room offer, null when none applies, and returns the
 * subcomponent built with it.
 */
package u30

import de.bravivan.payment.contract.domain.model.PaywallOffer

/**
 * Subcomponent of the application graph; its screens add their entry points when their part joins.
 */
interface PaywallComponent {
    interface Builder {
        fun build(showRoomPaywallOffer: PaywallOffer.ShowRoom?): PaywallComponent
    }
}
