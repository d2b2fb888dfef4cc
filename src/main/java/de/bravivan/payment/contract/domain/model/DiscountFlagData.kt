/*
 * A flag text plus an optional highlight string.
 */
package de.bravivan.payment.contract.domain.model

import java.io.Serializable

data class DiscountFlagData(
    val text: String,
    val highlight: String?,
) : Serializable
