/*
 * Server shape of one personality category with its trait groups; every field is required.
 */
package de.bravivan.soldafen.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class PersonalityCategoryResponse(
    val identifier: String,
    val name: String,
    val description: String,
    val personalityTraitGroups: List<PersonalityTraitGroupResponse>
)
