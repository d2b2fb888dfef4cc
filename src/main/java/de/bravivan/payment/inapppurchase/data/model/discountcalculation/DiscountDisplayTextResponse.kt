/*
 * Display texts for a discount. Every field defaults to null, so an empty JSON object still
 * decodes.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import kotlinx.serialization.Serializable

@Serializable
data class DiscountDisplayTextResponse(
    val discountTitle: String? = null,
    val prefix: String? = null,
    val text: String? = null,
    val postfix: String? = null,
    val additionalText: String? = null,
)
