/*
 * Sealed model of a purchase in two shapes, with a Moshi adapter generated for each subclass.
 */
package de.bravivan.payment.inapppurchase.purchase.model

import com.squareup.moshi.JsonClass

/**
 * A store purchase as it is handed to the server: a consumable carries its price, a subscription
 * only its id and token.
 */
sealed class PurchaseData {
    /**
     * Declared abstract so that code can read the token without knowing which shape it holds.
     */
    abstract val token: String

    /**
     * generateAdapter makes Moshi's codegen create the JSON adapter at build time.
     */
    @JsonClass(generateAdapter = true)
    data class Consumable(
        val productId: String,
        override val token: String,
        val priceAmountMicros: Long,
        val priceCurrencyCode: String,
    ) : PurchaseData()

    @JsonClass(generateAdapter = true)
    data class Subscription(
        val subscriptionId: String,
        override val token: String,
    ) : PurchaseData()
}
