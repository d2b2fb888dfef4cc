/*
 * A base store product paired with its discounted counterpart.
 */
package de.bravivan.payment.contract.domain.model

import java.io.Serializable

data class DiscountedProductPair(
    val baseProduct: Product,
    val discountedProduct: Product,
) : Serializable
