package de.bravivan.payment.inapppurchase.data.model.discountcalculation.v2

import com.squareup.moshi.g_2
import com.squareup.moshi.i_2

/**
 * The subscriptions block is mandatory, while matchUnlocks may be missing or null.
 */
@i_2(generateAdapter = true)
data class DiscountCalculationResponseV2(
    @g_2(name = "subscriptions")
    val premium: PremiumDiscountCalculationDetailResponseV2,
    @g_2(name = "matchUnlocks")
    val matchUnlocks: MatchUnlockDiscountCalculationDetailResponseV2?,
)
