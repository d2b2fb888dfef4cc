package de.bravivan.contract.brivetro.domain.model

import theme.SupercardColor

/**
 * A similarity between the user and a partner that gets its own illustrated card.
 */
data class SpecialSimilarity(
    val id: Long,
    val name: String,
    val headline: String,
    val imageUrl: String,
    val nameColor: SupercardColor?,
    val headlineColor: SupercardColor?,
    val trackingParameter: String
)
