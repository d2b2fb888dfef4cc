/*
 * One policy, given by its plain string name, with an optional amount.
 */
package de.bravivan.payment.productoffer.data.model.inapp

import kotlinx.serialization.Serializable

@Serializable
data class PolicyResponse(
    val name: String,
    val amount: Int? = null,
)
