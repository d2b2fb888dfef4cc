/*
 * Server shape of one trait group; identifier, personalDescription and principle may be missing,
 * while name, description, the traits and both scale fields are required.
 */
package de.bravivan.soldafen.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class PersonalityTraitGroupResponse(
    val identifier: String? = null,
    val name: String,
    val description: String,
    val personalDescription: PersonalityTraitGroupDescriptionResponse? = null,
    val personalityTraits: List<PersonalityTraitResponse>,
    val principle: PrincipleResponse? = null,
    val scale1: String,
    val scale2: String
)
