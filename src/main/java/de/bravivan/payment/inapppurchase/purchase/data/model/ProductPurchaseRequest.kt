package de.bravivan.payment.inapppurchase.purchase.data.model

import kotlinx.serialization.Serializable

/**
 * url = "user/purchases/googleplay/product"
 * method = POST
 */
@Serializable
data class ProductPurchaseRequest(
    val productId: String,
    val token: String,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String,
)
