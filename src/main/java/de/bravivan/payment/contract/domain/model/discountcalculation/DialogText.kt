package de.bravivan.payment.contract.domain.model.discountcalculation

import java.io.Serializable

/**
 * Texts of a discount dialog; [bestUnitPrice] (micros) is set for match-unlock dialogs.
 */
data class DialogText(
    val prefix: String?,
    val text: String,
    val postfix: String?,
    val additionalText: String,
    val bestUnitPrice: Long = 0L,
) : Serializable
