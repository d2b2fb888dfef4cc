/*
 * Pairs the briveTro map of partner suggestions with a list of unavailable chiffres.
 */
package de.bravivan.contract.brivetro.domain.model

data class BriveTroWrapper(
    val briveTro: Map<String, PartnerSuggestion>,
    val unavailableChiffres: List<String>
)
