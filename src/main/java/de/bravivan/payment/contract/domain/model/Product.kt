/*
 * A sealed store product whose price fields are immutable but whose paywall fields are mutable
 * vars declared in the parent. Those vars are not part of equals, hashCode or copy in the data
 * subclasses, so a copied product falls back to their defaults and must be filled in again.
 */
package de.bravivan.payment.contract.domain.model

import java.io.Serializable

/**
 * A store product with its price. The texts and policies of the paywall tab are filled in after
 * the product was loaded, from the offer's product pair.
 */
sealed class Product : Serializable {
    abstract val productId: String
    abstract val price: String
    /**
     * The price in micros, a millionth of the currency unit; for example, 4990000 stands for 4.99.
     */
    abstract val priceAmountMicros: Long
    abstract val priceCurrencyCode: String
    abstract val availability: ProductAvailability

    var productName: String = ""
    var bulletPoints: List<String> = emptyList()
    var mostPopular: Boolean = false
    var policies: List<Policy> = emptyList()

    data class Subscription(
        override val productId: String,
        override val price: String,
        override val priceAmountMicros: Long,
        override val priceCurrencyCode: String,
        override val availability: ProductAvailability,
    ) : Product()

    data class Consumable(
        override val productId: String,
        override val price: String,
        override val priceAmountMicros: Long,
        override val priceCurrencyCode: String,
        override val availability: ProductAvailability,
    ) : Product()
}
