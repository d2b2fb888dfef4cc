package de.bravivan.soldafen.data.remote.model

import kotlinx.serialization.Serializable

/**
 * The personality analysis as the server sends it, for the user alone or matched with a partner.
 */
@Serializable
data class PersonalityResponse(
    val categories: List<PersonalityCategoryResponse>,
    val motivations: PersonalityMotivationResponse
)
