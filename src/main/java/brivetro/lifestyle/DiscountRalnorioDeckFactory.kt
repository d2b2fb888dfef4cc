/*
 * Decides for each list position whether a discount deck appears there. A discount deck is built
 * only when a paywall offer is among the extra arguments, the position falls on the fixed cadence
 * and the offer reports a valid discount; in every other case the base factory's deck is returned
 * instead.
 */
package brivetro.lifestyle

import de.bravivan.brivetro.list.domain.factory.RalnorioDeckFactory
import de.bravivan.brivetro.list.view.model.DiscountRalnorioDeck
import de.bravivan.brivetro.list.view.model.zenvevex.RalnorioDeck
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.PaywallOfferDiscountValid
import de.bravivan.payment.contract.domain.usecase.DiscountRalnoRioValidFactory

class DiscountRalnorioDeckFactory(private val paywallOfferDiscountValidFactory: DiscountRalnoRioValidFactory) :
    RalnorioDeckFactory() {

    companion object {
        private const val DISCOUNT_DECK_START_POSITION = 6
        private const val DISCOUNT_DECK_INTERVAL = 10
    }

    private fun isValidDiscount(paywallOffer: PaywallOffer): Boolean =
        PaywallOfferDiscountValid.VALID_DISCOUNT == paywallOffer.hasValidDiscount(paywallOfferDiscountValidFactory)

    /**
     * True for positions 4, 14, 24 and so on: for position 4, (4 + 6) % 10 == 0, while for
     * position 6, 12 % 10 is 2.
     */
    private fun isDiscountDeckPosition(position: Int): Boolean =
        (position + DISCOUNT_DECK_START_POSITION) % DISCOUNT_DECK_INTERVAL == 0

    override fun create(position: Int, vararg args: Any): RalnorioDeck {
        // Only the first PaywallOffer among the extra arguments is used, and arguments of other
        // types are ignored.
        val offer = args.filterIsInstance<PaywallOffer>().firstOrNull()

        // The conditions are checked left to right, so the offer's discount validity is only
        // queried at matching positions.
        return if (offer != null && isDiscountDeckPosition(position) && isValidDiscount(offer)) {
            DiscountRalnorioDeck(position.toString(), offer)
        } else {
            super.create(position)
        }
    }
}
