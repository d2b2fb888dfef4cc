/*
 * Dialog discount text parts around a formatted amount; every field is optional.
 */
package de.bravivan.payment.productoffer.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DiscountTextInfoResponse(
    val prefix: String? = null,
    val formattedAmount: String? = null,
    val postfix: String? = null,
    val additionalText: String? = null,
)
