/*
 * An extra price line whose monthly price may be absent, set between a prefix and a postfix.
 */
package de.bravivan.payment.contract.domain.model

import java.io.Serializable

data class PriceAdditionalText(
    val prefix: String,
    val monthlyPrice: Long?,
    val postfix: String,
) : Serializable
