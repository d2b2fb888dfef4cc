/*
 * Google Play part of the offer, with optional premium and match unlock infos.
 */
package de.bravivan.payment.productoffer.data.model.inapp

import kotlinx.serialization.Serializable

@Serializable
data class GooglePlayInfoResponse(
    val subscriptionInfo: InAppPremiumInfoResponse? = null,
    val matchUnlockInfo: InAppMatchUnlockInfoResponse? = null,
)
