package de.bravivan.contract.compatibility.domain.model

/**
 * One compatibility insight between the member and a partner: a title and the claim behind it.
 */
data class CompatibilityInsight(
    val id: String,
    val title: String,
    val claim: String,
)
