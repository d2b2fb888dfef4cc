/*
 * A crossed-out price: a prefix, a unit price as a Long, and a postfix.
 */
package de.bravivan.payment.contract.domain.model

import java.io.Serializable

data class StrikeThroughPrice(
    val prefix: String,
    val unitPrice: Long,
    val postfix: String,
) : Serializable
