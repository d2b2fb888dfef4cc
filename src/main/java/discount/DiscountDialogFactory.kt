/*
 * Only ShowRoom and Hybrid offers whose product offer carries discount info yield a model; every
 * other offer gives null.
 */
package discount

import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.PaywallOffer

/** Builds the discount dialog's model from an offer's discount; an offer without a discount gives none. */
class DiscountDialogFactory {
    fun createDiscountDialogModel(offer: PaywallOffer, type: OfferType): DiscountDialogModel? =
        when (offer) {
            is PaywallOffer.ShowRoom -> offer.productOffer.premiumDiscountInfo?.let {
                // Joins amount and unit with a space, so 30 and "%" give "30 %"; ShowRoom uses the
                // bullet point text, while Hybrid below uses its dialog text.
                DiscountDialogModel(type, "${it.amount} ${it.unit}", it.bulletPointText)
            }
            is PaywallOffer.Hybrid -> offer.productOffer.premiumDiscountInfo?.let {
                DiscountDialogModel(type, "${it.amount} ${it.unit}", it.dialogText.text)
            }
            else -> null
        }
}
