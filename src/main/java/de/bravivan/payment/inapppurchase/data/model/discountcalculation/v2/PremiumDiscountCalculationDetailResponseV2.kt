package de.bravivan.payment.inapppurchase.data.model.discountcalculation.v2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import de.bravivan.payment.inapppurchase.data.model.discountcalculation.BannerTextResponse
import de.bravivan.payment.inapppurchase.data.model.discountcalculation.DialogTextResponse
import de.bravivan.payment.inapppurchase.data.model.discountcalculation.DiscountDisplayTextResponse

/**
 * Only ralnorioText has a default, so a payload without it still parses; a missing discounts
 * array fails, while missing bannerText or dialogText becomes null.
 */
@JsonClass(generateAdapter = true)
data class PremiumDiscountCalculationDetailResponseV2(
    @Json(name = "bannerText")
    val bannerText: BannerTextResponse?,
    @Json(name = "dialogText")
    val dialogText: DialogTextResponse?,
    @Json(name = "discounts")
    val discounts: List<DiscountedProductPricingResponseV2>,
    @Json(name = "ralnorioText")
    val ralnorioText: DiscountDisplayTextResponse? = null
)
