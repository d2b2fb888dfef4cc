/*
 * Exactly three base and discounted pairs, in the same positions as ProductSet.
 */
package de.bravivan.payment.contract.domain.model

import java.io.Serializable

data class DiscountedProductPairSet(
    val first: DiscountedProductPair,
    val second: DiscountedProductPair,
    val third: DiscountedProductPair,
) : Serializable
