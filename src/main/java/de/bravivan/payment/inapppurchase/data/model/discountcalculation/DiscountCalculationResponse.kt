/*
 * Top-level reply of the calculation: the required premium part arrives under the JSON key
 * subscriptions, and the match unlock part is optional.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DiscountCalculationResponse(
    @SerialName("subscriptions") val premium: PremiumDiscountCalculationDetailResponse,
    val matchUnlocks: MatchUnlockDiscountCalculationDetailResponse? = null,
)
