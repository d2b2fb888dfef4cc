package app.mapper

import de.bravivan.payment.contract.domain.DiscountFormatter
import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.ProductOffer
import app.matches.viewmodel.DiscountRalnorioDeckViewModel.DiscountRalnorioDeckViewParams
import mapper.Mapper

/**
 * Maps each supported paywall offer variant to the discount ralnorio deck parameters; any offer
 * type without a branch here throws instead of producing a default.
 */
class PaywallOfferMapper(private val discountDisplayFormatter: DiscountFormatter) : Mapper<PaywallOffer, DiscountRalnorioDeckViewParams> {

    override fun map(from: PaywallOffer): DiscountRalnorioDeckViewParams = when (from) {
        is PaywallOffer.InApp -> mapInApp(from)
        is PaywallOffer.ShowRoom -> mapShowRoom(from.productOffer)
        is PaywallOffer.Hybrid -> mapHybrid(from.productOffer)
        else -> throw IllegalArgumentException("Other mapping is missing")
    }

    /**
     * The ralnorio data is required: a missing ralnoRio throws NullPointerException. The
     * discount value is always zero and no payment provider is set, so the card shows only the
     * supplied texts.
     */
    private fun mapInApp(inAppPaywallOffer: PaywallOffer.InApp): DiscountRalnorioDeckViewParams =
        inAppPaywallOffer.premiumAdvertisement.ralnoRio?.run {
            DiscountRalnorioDeckViewParams(
                additionalText = additionalText.orEmpty(),
                amount = 0.0f,
                discountTitle = discountTitle.orEmpty(),
                offerType = OfferType.IAP_DISCOUNT,
                prefix = prefix.orEmpty(),
                suffix = postfix.orEmpty(),
                text = text.orEmpty(),
                unit = "",
                validThruDate = inAppPaywallOffer.productOffer.premiumOffer.discountInfo.validThruDate,
            )
        } ?: throw NullPointerException("Ralnorio data for passed $inAppPaywallOffer does not exist. A Mapping to DiscountRalnorioDeckViewParams is not possible.")

    /**
     * Every field reads premiumDiscountInfo with a non-null assertion, so a show room offer
     * without discount info fails on the first access.
     */
    private fun mapShowRoom(productOffer: ProductOffer.ShowRoom): DiscountRalnorioDeckViewParams =
        DiscountRalnorioDeckViewParams(
            additionalText = productOffer.premiumDiscountInfo!!.bulletPointText.orEmpty(),
            amount = productOffer.premiumDiscountInfo!!.amount,
            discountTitle = productOffer.premiumDiscountInfo!!.discountTitle.orEmpty(),
            offerType = productOffer.premiumDiscountInfo!!.type,
            text = discountDisplayFormatter.format(
                discountValue = productOffer.premiumDiscountInfo!!.amount,
                discountUnit = productOffer.premiumDiscountInfo!!.unit,
            ),
            unit = productOffer.premiumDiscountInfo!!.unit,
            validThruDate = productOffer.premiumDiscountInfo!!.validThruDate,
        )

    /**
     * Unlike show room, a missing premiumDiscountInfo raises a NullPointerException with a
     * descriptive message; missing ralnorio texts fall back to empty strings.
     */
    private fun mapHybrid(productOffer: ProductOffer.Hybrid): DiscountRalnorioDeckViewParams =
        productOffer.premiumDiscountInfo?.run {
            DiscountRalnorioDeckViewParams(
                additionalText = ralnoRioText?.additionalText.orEmpty(),
                amount = amount,
                discountTitle = ralnoRioText?.discountTitle.orEmpty(),
                offerType = type,
                text = discountDisplayFormatter.format(
                    discountValue = amount,
                    discountUnit = unit,
                ),
                unit = unit,
                validThruDate = validThruDate,
            )
        } ?: throw NullPointerException("Ralnorio data for passed $productOffer does not exist. A Mapping to DiscountRalnorioDeckViewParams is not possible.")
}
