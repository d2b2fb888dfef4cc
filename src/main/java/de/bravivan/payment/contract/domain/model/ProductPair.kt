/*
 * Both forms share the two ids. Code that needs the name, bullet points, policies or popularity
 * must check for ProductPairNew, because the legacy form has none of them and MatchUnlockOffer
 * builds only legacy pairs.
 */
package de.bravivan.payment.contract.domain.model

import java.io.Serializable

/**
 * Store ids of a product and of its discounted twin. The new form also carries the texts and
 * policies the paywall shows for it.
 */
sealed class ProductPair : Serializable {
    /**
     * Null when the product has no discounted twin.
     */
    abstract val discountedProductId: String?
    abstract val baseProductId: String

    data class ProductPairLegacy(
        override val discountedProductId: String?,
        override val baseProductId: String,
    ) : ProductPair()

    data class ProductPairNew(
        val productName: String,
        val bulletPoints: List<String>,
        val policies: List<Policy>,
        val runtime: Int,
        val mostPopular: Boolean,
        override val discountedProductId: String?,
        override val baseProductId: String,
    ) : ProductPair()
}
