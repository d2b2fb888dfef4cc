/*
 * Premium part of the reply. The list of product pricings is required. The banner, dialog and
 * ralnorioText texts are optional and default to null.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import kotlinx.serialization.Serializable

@Serializable
data class PremiumDiscountCalculationDetailResponse(
    val bannerText: BannerTextResponse? = null,
    val dialogText: DialogTextResponse? = null,
    val discounts: List<DiscountedProductPricingResponse>,
    val ralnorioText: DiscountDisplayTextResponse? = null,
)
