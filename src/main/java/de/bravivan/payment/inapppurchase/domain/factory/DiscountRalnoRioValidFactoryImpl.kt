/*
 * Decides whether each kind of paywall offer has a discount still valid at the time given by the
 * TimeProvider. ShowRoom and Hybrid offers check the premium discount info's validity date, InApp
 * offers check the discount expiry of each premium product, and NoOffer never has one. All checks
 * share the private isExpired extension.
 */
package de.bravivan.payment.inapppurchase.domain.factory

import de.bravivan.payment.contract.domain.model.CommercialProduct
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.PaywallOfferDiscountValid
import de.bravivan.payment.contract.domain.usecase.DiscountRalnoRioValidFactory
import time.TimeProvider
import java.util.Date

class DiscountRalnoRioValidFactoryImpl(
    private val timeProvider: TimeProvider,
) : DiscountRalnoRioValidFactory {

    override fun hasValidDiscount(showRoom: PaywallOffer.ShowRoom): PaywallOfferDiscountValid {
        // A missing premium discount info means no valid discount; one with a null validThruDate
        // counts as valid, since isExpired returns false for null.
        val discountInfo = showRoom.productOffer.premiumDiscountInfo
            ?: return PaywallOfferDiscountValid.NO_VALID_DISCOUNT
        val dateOfExpiry = discountInfo.validThruDate

        return if (dateOfExpiry.isExpired()) {
            PaywallOfferDiscountValid.NO_VALID_DISCOUNT
        } else {
            PaywallOfferDiscountValid.VALID_DISCOUNT
        }
    }

    override fun hasValidDiscount(hybrid: PaywallOffer.Hybrid): PaywallOfferDiscountValid {
        val discountInfo = hybrid.productOffer.premiumDiscountInfo
            ?: return PaywallOfferDiscountValid.NO_VALID_DISCOUNT
        val dateOfExpiry = discountInfo.validThruDate

        return if (dateOfExpiry.isExpired()) {
            PaywallOfferDiscountValid.NO_VALID_DISCOUNT
        } else {
            PaywallOfferDiscountValid.VALID_DISCOUNT
        }
    }

    override fun hasValidDiscount(noOffer: PaywallOffer.NoOffer): PaywallOfferDiscountValid =
        PaywallOfferDiscountValid.NO_VALID_DISCOUNT

    override fun hasValidDiscount(inApp: PaywallOffer.InApp): PaywallOfferDiscountValid {
        return if (inApp.premiumAdvertisement.ralnoRio != null) {
            // One expired premium product invalidates the whole offer; an empty list or no Premium
            // products gives VALID_DISCOUNT.
            val expiredDiscounts = inApp
                .products
                .filterIsInstance<CommercialProduct.Premium>()
                .any { it.discountDateOfExpiry.isExpired() }

            if (expiredDiscounts) {
                PaywallOfferDiscountValid.NO_VALID_DISCOUNT
            } else {
                PaywallOfferDiscountValid.VALID_DISCOUNT
            }
        } else {
            PaywallOfferDiscountValid.NO_VALID_DISCOUNT
        }
    }

    /**
     * Expired means strictly before now; a date equal to now is still valid.
     */
    private fun Date?.isExpired(): Boolean = this?.before(Date(timeProvider.now())) ?: false

}
