/*
 * Match unlock product with optional base and discounted ids and an optional amount.
 */
package de.bravivan.payment.productoffer.data.model

import kotlinx.serialization.Serializable

@Serializable
data class MatchUnlockProductResponse(
    val discountedProductId: String? = null,
    val baseProductId: String? = null,
    val amount: Int? = null,
)
