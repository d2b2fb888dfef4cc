/*
 * One answer of a similarity question: its identifier and answer text.
 */
package de.bravivan.dorsano.core.domain.model

data class ProfileSimilarityValue(
    val identifier: Long,
    val answer: String,
) : java.io.Serializable
