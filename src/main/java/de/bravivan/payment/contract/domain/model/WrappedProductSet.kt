/*
 * Both cases hold exactly three entries, so a Normal set and a Discounted set line up position by
 * position.
 */
package de.bravivan.payment.contract.domain.model

/**
 * The loaded products of an offer: plain when the offer has no discount, else each with its
 * discounted twin.
 */
sealed class WrappedProductSet {
    data class Normal(val products: ProductSet) : WrappedProductSet()
    data class Discounted(val products: DiscountedProductPairSet) : WrappedProductSet()
}
