package de.bravivan.payment.inapppurchase.domain.factory

import de.bravivan.contract.user.domain.GetUserChiffreUseCase
import de.bravivan.payment.contract.domain.model.DiscountInfo
import de.bravivan.payment.contract.domain.model.DiscountType
import de.bravivan.payment.contract.domain.model.IapDiscountInfo
import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.ProductType
import de.bravivan.payment.contract.domain.usecase.OfferEventNameFactory

/**
 * This is a factory for creating specific offer event keys.
 */
class OfferEventNameFactoryImpl(
    private val getChiffre: GetUserChiffreUseCase,
) : OfferEventNameFactory {

    /**
     * Joins the four parts of an event key.
     */
    private val EVENT_NAME_DELIMITER = "_"

    /**
     * An offer with no products never produces an event key.
     */
    override fun create(offer: PaywallOffer.NoOffer, productType: ProductType, offerType: OfferType): String = ""


    /**
     * The special offer key is read from the discount info that belongs
     * to the given [ProductType]; [ProductType.NONE] uses an empty key.
     */
    override fun create(offer: PaywallOffer.Hybrid, productType: ProductType, offerType: OfferType): String {
        // A null signature from missing discount info leads to an empty key, but NONE passes an
        // empty signature on and still builds a full key.
        val signature = when (productType) {
            ProductType.PREMIUM -> offer.productOffer.premiumDiscountInfo?.specialOfferKey
            ProductType.MATCH_UNLOCK -> offer.productOffer.matchUnlockDiscountInfo?.specialOfferKey
            ProductType.NONE -> ""
        }

        return signature?.let { combineToEventKey(offerType, productType, it) } ?: ""
    }


    /**
     * For the [PaywallOffer.ShowRoom] the [ProductType] decides whether the
     * premium [DiscountInfo] or the match unlock discount info supplies the key.
     */
    override fun create(offer: PaywallOffer.ShowRoom, productType: ProductType, offerType: OfferType): String {
        // Same mapping as for hybrid offers: a missing discount info gives an empty key, and NONE
        // still builds a key with an empty signature.
        val signature = when (productType) {
            ProductType.PREMIUM -> offer.productOffer.premiumDiscountInfo?.specialofferKey
            ProductType.MATCH_UNLOCK -> offer.productOffer.matchUnlockDiscountInfo?.specialOfferKey
            ProductType.NONE -> ""
        }

        return signature?.let { combineToEventKey(offerType, productType, it) } ?: ""
    }

    /**
     * For the latter [PaywallOffer.InApp] we require the [ProductType]
     * to determine where the [IapDiscountInfo] is located.
     */
    override fun create(offer: PaywallOffer.InApp, productType: ProductType, offerType: OfferType): String {
        // A discount info whose type is NONE counts as no discount, so the result is an empty key
        // instead of one with its signature.
        val signature = when (productType) {
            ProductType.PREMIUM -> offer.productOffer.premiumOffer.discountInfo.takeIf { it.type != DiscountType.NONE }?.signature
            ProductType.MATCH_UNLOCK -> offer.productOffer.matchUnlockOffer?.discountInfo?.takeIf { it.type != DiscountType.NONE }?.signature
            ProductType.NONE -> ""
        }

        return signature?.let { combineToEventKey(offerType, productType, it) } ?: ""
    }

    /**
     * Format is chiffre_offerType_signature_productType, for example "abc_SHOWROOM_key1_PREMIUM"
     * when the chiffre is "abc"; an empty signature leaves two delimiters side by side.
     */
    override fun combineToEventKey(offerType: OfferType, productType: ProductType, signature: String): String =
        "${getChiffre()}$EVENT_NAME_DELIMITER${offerType.name}$EVENT_NAME_DELIMITER$signature$EVENT_NAME_DELIMITER${productType.name}"

}
