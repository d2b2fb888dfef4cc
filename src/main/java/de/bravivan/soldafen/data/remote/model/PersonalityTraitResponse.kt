package de.bravivan.soldafen.data.remote.model

import kotlinx.serialization.Serializable

/**
 * partnerValue is 0 when the analysis has no partner.
 */
@Serializable
data class PersonalityTraitResponse(
    val description: String,
    val idealValue: Int,
    val identifier: String? = null,
    val myValue: Int,
    val name: String,
    val partnerValue: Int = 0
)
