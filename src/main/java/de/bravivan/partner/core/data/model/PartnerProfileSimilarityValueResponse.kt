package de.bravivan.partner.core.data.model

import kotlinx.serialization.Serializable

/**
 * One answer of a partner's profile as the server sends it; [matched] when the user gave the same
 * answer.
 */
@Serializable
data class PartnerProfileSimilarityValueResponse(
    val identifier: Long,
    val answer: String,
    val matched: Boolean,
)
