/*
 * Disclaimer text built from a prefix, an optional discount value and a postfix.
 */
package de.bravivan.payment.contract.domain.model

import java.io.Serializable

data class LegalDisclaimer(
    val prefix: String,
    val discount: Double?,
    val postfix: String,
) : Serializable
