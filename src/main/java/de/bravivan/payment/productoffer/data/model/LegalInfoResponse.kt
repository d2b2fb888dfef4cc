/*
 * Legal flags of an offer; each is nullable, so a missing flag is distinct from false.
 */
package de.bravivan.payment.productoffer.data.model

import kotlinx.serialization.Serializable

@Serializable
data class LegalInfoResponse(
    val californiaCase: Boolean? = null,
    val termsAndConditionsCheckbox: Boolean? = null,
)
