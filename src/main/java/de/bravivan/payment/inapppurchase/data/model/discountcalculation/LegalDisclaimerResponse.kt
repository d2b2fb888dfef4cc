/*
 * Legal disclaimer with required prefix and postfix texts and an optional Double discount value.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import kotlinx.serialization.Serializable

@Serializable
data class LegalDisclaimerResponse(
    val prefix: String,
    val discount: Double? = null,
    val postfix: String,
)
