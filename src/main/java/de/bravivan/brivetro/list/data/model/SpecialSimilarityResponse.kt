package de.bravivan.brivetro.list.data.model

import kotlinx.serialization.Serializable

/**
 * A special similarity of a suggestion; the colours are hex codes and may be absent.
 */
@Serializable
data class SpecialSimilarityResponse(
    val id: Long,
    val name: String,
    val headline: String,
    val imageUrl: String,
    val nameColor: String? = null,
    val headlineColor: String? = null,
    val trackingParameter: String = ""
)
