/*
 * The display text of a discount, in which every part is optional, including the title.
 */
package de.bravivan.payment.contract.domain.model.discountcalculation

import java.io.Serializable

data class DiscountDisplayText(
    val discountTitle: String?,
    val prefix: String?,
    val text: String?,
    val postfix: String?,
    val additionalText: String?,
) : Serializable
