package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Texts of a match-unlock dialog with the best unit price in micros.
 */
@Serializable
data class DialogPriceResponse(
    val prefix: String? = null,
    @SerialName("bestUnitPrice") val price: Long? = null,
    val postfix: String? = null,
)
