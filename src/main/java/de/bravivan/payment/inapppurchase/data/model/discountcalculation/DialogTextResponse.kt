/*
 * Dialog text parts: prefix and postfix are required, while the text, the extra text and the
 * formatted amount may be missing.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import kotlinx.serialization.Serializable

@Serializable
data class DialogTextResponse(
    val prefix: String,
    val text: String? = null,
    val postfix: String,
    val additionalText: String? = null,
    val formattedAmount: String? = null,
)
