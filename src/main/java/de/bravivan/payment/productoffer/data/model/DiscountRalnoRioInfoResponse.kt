/*
 * Optional discount texts with a title; every field defaults to null, so any subset decodes.
 */
package de.bravivan.payment.productoffer.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DiscountRalnoRioInfoResponse(
    val discountTitle: String? = null,
    val prefix: String? = null,
    val formattedAmount: String? = null,
    val postfix: String? = null,
    val additionalText: String? = null,
)
