/*
 * Wraps one URL string; paywall-link lookups return it inside a Result.
 */
package de.bravivan.payment.contract.domain.model

data class WebLink(
    val url: String,
)
