/*
 * Showroom part of the offer, with optional premium and match unlock discount infos.
 */
package de.bravivan.payment.productoffer.data.model

import de.bravivan.payment.productoffer.data.model.hybrid.MatchUnlockDiscountInfoResponse
import kotlinx.serialization.Serializable

@Serializable
data class ShowRoomInfoResponse(
    val discountInfo: DiscountInfoResponse? = null,
    val matchUnlockDiscountInfo: MatchUnlockDiscountInfoResponse? = null,
)
