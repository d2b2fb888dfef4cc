package de.bravivan.payment.status.data.model

import kotlinx.serialization.Serializable

/**
 * url = "user/subscriptions"
 * method = GET
 * subscriptionType is the name of a SubscriptionType; unknown or missing names read as UNKNOWN.
 */
@Serializable
data class PaymentSubscriptionStatusResponse(
    val showManageSubscriptionButton: Boolean = false,
    val subscriptionType: String? = null,
)
