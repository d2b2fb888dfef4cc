/*
 * Hybrid part of the offer: the same two optional discount infos as the showroom part, but the
 * premium one is a PremiumDiscountInfoResponse.
 */
package de.bravivan.payment.productoffer.data.model.hybrid

import de.bravivan.payment.productoffer.data.model.PremiumDiscountInfoResponse
import kotlinx.serialization.Serializable

@Serializable
data class HybridInfoResponse(
    val premiumDiscountInfo: PremiumDiscountInfoResponse? = null,
    val matchUnlockDiscountInfo: MatchUnlockDiscountInfoResponse? = null,
)
