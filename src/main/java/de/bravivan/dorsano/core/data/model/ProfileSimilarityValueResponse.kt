/*
 * One serializable answer with its identifier; a missing answer field takes its default value.
 */
package de.bravivan.dorsano.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ProfileSimilarityValueResponse(
    val identifier: Long,
    val answer: String = "",
)
