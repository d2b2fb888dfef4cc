/*
 * Serializable compatibility check data; items, and each item's headline and text, are required,
 * while messageIdeaText defaults to null.
 */
package de.bravivan.compatibilitycheck.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CompatibilityCheckDataResponse(
    val items: List<CompatibilityCheckItemResponse>
)

@Serializable
data class CompatibilityCheckItemResponse(
    val headline: String,
    val text: String,
    val messageIdeaText: String? = null
)
