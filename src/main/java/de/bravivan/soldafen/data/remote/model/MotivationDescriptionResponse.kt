/*
 * Server shape of one motivation side: a name and its motivations.
 */
package de.bravivan.soldafen.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class MotivationDescriptionResponse(
    val name: String,
    val list: List<MotivationResponse>
)
