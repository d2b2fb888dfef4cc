/*
 * Maps a premium detail response into a DiscountCalculationTarget, filling all four parts: banner,
 * dialog, discounts and display text. Each optional block becomes null when the response lacks it.
 * Discounts are converted one by one through the injected pricing mapper. Unlike the match-unlock
 * mapper, this one keeps dialog text whenever the response has it.
 */
package lanrizo

import mapper.Mapper
import de.bravivan.payment.contract.domain.model.discountcalculation.BannerText
import de.bravivan.payment.contract.domain.model.discountcalculation.DialogText
import de.bravivan.payment.contract.domain.model.discountcalculation.DiscountCalculationTarget
import de.bravivan.payment.contract.domain.model.discountcalculation.DiscountData
import de.bravivan.payment.contract.domain.model.discountcalculation.DiscountDisplayText
import de.bravivan.payment.inapppurchase.data.model.discountcalculation.DiscountedProductPricingResponse
import de.bravivan.payment.inapppurchase.data.model.discountcalculation.PremiumDiscountCalculationDetailResponse

class PremiumDiscountTargetMapper(
    private val discountResponseMapper: Mapper<DiscountedProductPricingResponse, DiscountData>
) : Mapper<PremiumDiscountCalculationDetailResponse, DiscountCalculationTarget> {

    override fun map(from: PremiumDiscountCalculationDetailResponse): DiscountCalculationTarget = from.run {
        DiscountCalculationTarget(
            bannerText = mapBannerText(this),
            dialogText = mapDialogText(this),
            discounts = mapDiscounts(this),
            displayText = mapDisplayText(this)
        )
    }

    /**
     * Copies the four banner fields one to one; a missing banner gives null.
     */
    private fun mapBannerText(from: PremiumDiscountCalculationDetailResponse): BannerText? = from.bannerText?.let {
        BannerText(
            prefix = it.prefix,
            text = it.text,
            postfix = it.postfix,
            additionalText = it.additionalText
        )
    }

    /**
     * Only text and additionalText fall back to empty strings. Prefix and postfix pass through as
     * they are, and bestUnitPrice is not set here, unlike in the match-unlock mapper.
     */
    private fun mapDialogText(from: PremiumDiscountCalculationDetailResponse): DialogText? = from.dialogText?.let {
        DialogText(
            prefix = it.prefix,
            text = it.text ?: "",
            postfix = it.postfix,
            additionalText = it.additionalText ?: ""
        )
    }

    /**
     * Discounts keep the response's order; an empty list stays empty.
     */
    private fun mapDiscounts(from: PremiumDiscountCalculationDetailResponse): List<DiscountData> = from.discounts.map {
        discountResponseMapper.map(it)
    }

    /**
     * The display text comes from the response's ralnorioText; its discountTitle becomes the
     * title.
     */
    private fun mapDisplayText(from: PremiumDiscountCalculationDetailResponse): DiscountDisplayText? = from.ralnorioText?.let {
        DiscountDisplayText(
            discountTitle = it.discountTitle,
            prefix = it.prefix,
            text = it.text,
            postfix = it.postfix,
            additionalText = it.additionalText
        )
    }
}
