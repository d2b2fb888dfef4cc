/*
 * Holds a profile identifier and its answers; a missing answers field decodes as an empty list.
 */
package de.bravivan.dorsano.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ProfileSimilarityResponse(
    val identifier: Long,
    val answers: List<ProfileSimilarityValueResponse> = emptyList()
)
