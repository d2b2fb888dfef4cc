/*
 * Converts one discounted product pricing response into DiscountData, whose only content is
 * display text. mapDisplayText gathers the flag, two strike-through prices, the main price, an
 * additional price text and a legal disclaimer, each through its own helper. The main price is
 * required; every other part is nullable and becomes null when the response lacks it. Some field
 * names change on the way: additionalText becomes highlight, and unitPrice becomes monthlyPrice
 * for the main price and the additional text.
 */
package lanrizo

import mapper.Mapper
import de.bravivan.payment.contract.domain.model.DiscountFlagData
import de.bravivan.payment.contract.domain.model.DiscountPrice
import de.bravivan.payment.contract.domain.model.LegalDisclaimer
import de.bravivan.payment.contract.domain.model.PriceAdditionalText
import de.bravivan.payment.contract.domain.model.StrikeThroughPrice
import de.bravivan.payment.contract.domain.model.discountcalculation.DiscountData
import de.bravivan.payment.contract.domain.model.discountcalculation.DisplayText
import de.bravivan.payment.inapppurchase.data.model.discountcalculation.DiscountFlagResponse
import de.bravivan.payment.inapppurchase.data.model.discountcalculation.DiscountPriceResponse
import de.bravivan.payment.inapppurchase.data.model.discountcalculation.DiscountedProductPricingResponse
import de.bravivan.payment.inapppurchase.data.model.discountcalculation.LegalDisclaimerResponse
import de.bravivan.payment.inapppurchase.data.model.discountcalculation.PriceAdditionalTextResponse
import de.bravivan.payment.inapppurchase.data.model.discountcalculation.StrikeThroughPriceResponse

class DiscountDataMapper : Mapper<DiscountedProductPricingResponse, DiscountData> {

    override fun map(from: DiscountedProductPricingResponse): DiscountData = from.run {
        DiscountData(
            displayText = mapDisplayText(this)
        )
    }

    private fun mapDisplayText(from: DiscountedProductPricingResponse): DisplayText = from.run {
        DisplayText(
            flag = mapFlag(flag),
            strikeThroughPrice = mapStrikeThroughPrice(strikeThroughPrice),
            strikeThroughPackagePrice = mapStrikeThroughPrice(strikeThroughPackagePrice),
            price = mapPrice(price),
            priceAdditionalText = mapPriceAdditionalText(priceAdditionalText),
            legalDisclaimer = mapLegalDisclaimer(legalDisclaimer)
        )
    }

    /**
     * A missing flag gives a null flag. The response's additionalText becomes highlight.
     */
    private fun mapFlag(flag: DiscountFlagResponse?): DiscountFlagData? =
        flag?.let {
            DiscountFlagData(
                text = it.text,
                highlight = it.additionalText
            )
        }

    /**
     * unitPrice keeps its name here, unlike in mapPrice and mapPriceAdditionalText, where it
     * becomes monthlyPrice.
     */
    private fun mapStrikeThroughPrice(strikeThroughPrice: StrikeThroughPriceResponse?): StrikeThroughPrice? =
        strikeThroughPrice?.let {
            StrikeThroughPrice(
                prefix = it.prefix,
                unitPrice = it.unitPrice,
                postfix = it.postfix
            )
        }

    /**
     * Takes a non-nullable response, so this part has no null path and the pricing response must
     * carry a price.
     */
    private fun mapPrice(price: DiscountPriceResponse): DiscountPrice = price.run {
        DiscountPrice(
            prefix = prefix,
            monthlyPrice = unitPrice,
            postfix = postfix
        )
    }

    /**
     * Returns null when the text is missing. Otherwise unitPrice is renamed to monthlyPrice, as in
     * mapPrice.
     */
    private fun mapPriceAdditionalText(priceAdditionalText: PriceAdditionalTextResponse?): PriceAdditionalText? =
        priceAdditionalText?.let {
            PriceAdditionalText(
                prefix = it.prefix,
                monthlyPrice = it.unitPrice,
                postfix = it.postfix
            )
        }

    /**
     * Copies discount, prefix and postfix unchanged, or returns null when there is no disclaimer.
     */
    private fun mapLegalDisclaimer(legalDisclaimer: LegalDisclaimerResponse?): LegalDisclaimer? =
        legalDisclaimer?.let {
            LegalDisclaimer(
                prefix = it.prefix,
                discount = it.discount,
                postfix = it.postfix
            )
        }

}
