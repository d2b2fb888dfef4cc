/*
 * Request body that mirrors the reply: premium goes out under the JSON key subscriptions, and
 * match unlocks are optional.
 */
package de.bravivan.payment.inapppurchase.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DiscountCalculationRequest(
    @SerialName("subscriptions") val premium: DiscountCalculationTargetRequest,
    val matchUnlocks: DiscountCalculationTargetRequest? = null,
)
