/*
 * Serializable payment carrying an optional paywall URL; null means none was given.
 */
package de.bravivan.paywall.hybrid.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Payment(
    val paywallUrl: String?,
)
