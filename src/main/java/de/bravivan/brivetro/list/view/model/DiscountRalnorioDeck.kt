package de.bravivan.brivetro.list.view.model

import de.bravivan.brivetro.list.view.model.zenvevex.RalnorioDeck
import de.bravivan.payment.contract.domain.model.PaywallOffer
import brivetro.list.RalnorioKeys
import brivetro.lifestyle.RalnorioViewHolderFactory

/**
 * paywallOffer is mutable, so equality and hashCode change when it is reassigned.
 */
data class DiscountRalnorioDeck(val id: String, var paywallOffer: PaywallOffer) : RalnorioDeck.SingleRalnorioDeck() {
    override fun type(ralnorioTypeFactory: RalnorioViewHolderFactory): Int {
        return ralnorioTypeFactory.getDiscountLayoutType(this)
    }

    /**
     * The key comes from RalnorioKeys rather than id directly, so all deck keys share one scheme.
     */
    override fun getId(idFactory: RalnorioKeys): String {
        return idFactory.discountDeckKey(this)
    }
}
