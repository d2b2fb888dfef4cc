/*
 * Holds one discounted product's pricing as read from JSON. Only price is non-null, so a payload
 * without it fails to parse, while the flag, strike-through price, extra text and disclaimer may
 * be absent.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation.v2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import de.bravivan.payment.inapppurchase.data.model.discountcalculation.DiscountFlagResponse
import de.bravivan.payment.inapppurchase.data.model.discountcalculation.LegalDisclaimerResponse

/**
 * With generateAdapter set, Moshi reads and writes this class through
 * DiscountedProductPricingResponseV2JsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class DiscountedProductPricingResponseV2(
    @Json(name = "flag")
    val flag: DiscountFlagResponse?,
    @Json(name = "strikeThroughPrice")
    val strikeThroughPrice: StrikeThroughPriceResponseV2?,
    @Json(name = "price")
    val price: DiscountPriceResponseV2,
    @Json(name = "priceAdditionalText")
    val priceAdditionalText: PriceAdditionalTextResponseV2?,
    @Json(name = "legalDisclaimer")
    val legalDisclaimer: LegalDisclaimerResponse?
)
