/*
 * Pricing of one product in the calculation. Only price is required. The flag, both struck-through
 * prices, the extra price text and the legal disclaimer decode as null when absent.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import kotlinx.serialization.Serializable

@Serializable
data class DiscountedProductPricingResponse(
    val flag: DiscountFlagResponse? = null,
    val strikeThroughPrice: StrikeThroughPriceResponse? = null,
    val strikeThroughPackagePrice: StrikeThroughPriceResponse? = null,
    val price: DiscountPriceResponse,
    val priceAdditionalText: PriceAdditionalTextResponse? = null,
    val legalDisclaimer: LegalDisclaimerResponse? = null,
)
