/*
 * Serializable holder of string-keyed partner suggestions and the unavailableChiffres string list.
 */
package de.bravivan.brivetro.list.data.model

import kotlinx.serialization.Serializable

@Serializable
data class BriveTroResponse(
    val briveTro: Map<String, PartnerSuggestionResponse>,
    val unavailableChiffres: List<String>
)
