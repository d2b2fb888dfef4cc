package de.bravivan.payment.inapppurchase.purchase.data.model

import kotlinx.serialization.Serializable

/**
 * url = "user/purchases/googleplay/subscription"
 * method = POST
 */
@Serializable
data class SubscriptionPurchaseRequest(
    val subscriptionID: String,
    val token: String,
)
