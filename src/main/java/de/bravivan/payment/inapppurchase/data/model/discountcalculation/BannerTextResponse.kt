/*
 * Banner text from the discount calculation in three required parts, plus optional extra text.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import kotlinx.serialization.Serializable

@Serializable
data class BannerTextResponse(
    val prefix: String,
    val text: String,
    val postfix: String,
    val additionalText: String? = null,
)
