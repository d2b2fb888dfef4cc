/*
 * Maps a match-unlock detail response into a DiscountCalculationTarget that carries only dialog
 * text and discounts. Banner text and display text are always null. Each discount goes through the
 * injected pricing mapper. Dialog text survives only when its price, prefix and postfix are all
 * present.
 */
package lanrizo

import mapper.Mapper
import de.bravivan.payment.contract.domain.model.discountcalculation.DialogText
import de.bravivan.payment.contract.domain.model.discountcalculation.DiscountCalculationTarget
import de.bravivan.payment.contract.domain.model.discountcalculation.DiscountData
import de.bravivan.payment.inapppurchase.data.model.discountcalculation.DiscountedProductPricingResponse
import de.bravivan.payment.inapppurchase.data.model.discountcalculation.MatchUnlockDiscountCalculationDetailResponse

class MatchUnlockDiscountTargetMapper(
    private val discountResponseMapper: Mapper<DiscountedProductPricingResponse, DiscountData>
) : Mapper<MatchUnlockDiscountCalculationDetailResponse, DiscountCalculationTarget> {

    override fun map(from: MatchUnlockDiscountCalculationDetailResponse): DiscountCalculationTarget = from.run {
        DiscountCalculationTarget(
            bannerText = null, // No banner text needed for matchUnlock products
            dialogText = mapDialogText(this),
            discounts = mapDiscounts(this),
            displayText = null // No display text needed for matchUnlock products.
        )
    }

    /**
     * If any of price, postfix or prefix is missing, the whole dialog text becomes null, never a
     * partly filled one. The text fields are set to empty strings, and the price is converted with
     * toLong into bestUnitPrice.
     */
    private fun mapDialogText(from: MatchUnlockDiscountCalculationDetailResponse): DialogText? = from.dialogText?.let { dialogTextResponse ->
        val price = dialogTextResponse.price
        if (price != null && dialogTextResponse.postfix != null && dialogTextResponse.prefix != null) {
            DialogText(
                prefix = dialogTextResponse.prefix,
                text = "",
                postfix = dialogTextResponse.postfix,
                additionalText = "",
                bestUnitPrice = price.toLong()
            )
        } else {
            null
        }
    }

    /**
     * Keeps the order of the response's discounts; an empty list maps to an empty list.
     */
    private fun mapDiscounts(from: MatchUnlockDiscountCalculationDetailResponse): List<DiscountData> = from.discounts.map {
        discountResponseMapper.map(it)
    }
}
