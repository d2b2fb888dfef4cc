/*
 * One similarity question by identifier with its answers, java Serializable.
 */
package de.bravivan.dorsano.core.domain.model

data class ProfileSimilarity(
    val identifier: Long,
    val answers: List<ProfileSimilarityValue>,
) : java.io.Serializable
