/*
 * Flag label on a discounted product, with optional extra text.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import kotlinx.serialization.Serializable

@Serializable
data class DiscountFlagResponse(
    val text: String,
    val additionalText: String? = null,
)
