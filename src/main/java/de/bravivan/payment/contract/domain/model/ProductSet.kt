package de.bravivan.payment.contract.domain.model

import java.io.Serializable

/**
 * The three products of a paywall, in the order of the offer.
 */
data class ProductSet(
    val first: Product,
    val second: Product,
    val third: Product,
) : Serializable {
    /**
     * The product ids in the order the set must have.
     */
    data class SortingStrategy(
        val firstProductId: String,
        val secondProductId: String,
        val thirdProductId: String,
    )
}
