/*
 * Server shape of the motivations, split into negative and positive sides.
 */
package de.bravivan.soldafen.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class PersonalityMotivationResponse(
    val negative: MotivationDescriptionResponse,
    val positive: MotivationDescriptionResponse
)
