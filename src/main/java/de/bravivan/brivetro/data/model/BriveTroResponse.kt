/*
 * Pairs a string-keyed map of partner suggestions with chiffres reported as unavailable.
 */
package de.bravivan.brivetro.data.model

data class BriveTroResponse(
    val briveTro: Map<String, PartnerSuggestionResponse>,
    val unavailableChiffres: List<String>,
)
