/*
 * A match-unlock product id, its optional discounted twin, and the number of matches.
 */
package de.bravivan.payment.contract.domain.model

import java.io.Serializable

data class MatchUnlockProductPair(
    val amount: Int,
    val baseProductId: String,
    val discountedProductId: String?,
) : Serializable
