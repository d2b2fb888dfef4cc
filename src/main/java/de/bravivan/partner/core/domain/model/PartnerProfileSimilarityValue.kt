package de.bravivan.partner.core.domain.model

/**
 * One answer of a partner's profile; [matched] when the user gave the same answer.
 */
data class PartnerProfileSimilarityValue(
    val identifier: Long,
    val answer: String,
    val matched: Boolean,
)
