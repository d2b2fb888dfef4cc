package de.bravivan.elementvalues.data.model

import kotlinx.serialization.Serializable

/** A lifestyle category of the value catalogue with its lifestyles. */
@Serializable
data class SimilarityElementValuesResponse(
    val identifier: Int,
    val elementKey: String? = null,
    val topic: String = "",
    val minNumberOfValues: Int = 0,
    val maxNumberOfValues: Int = 0,
    val values: List<SimilarityValueResponse> = emptyList(),
)
