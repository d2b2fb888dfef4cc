package de.bravivan.elementvalues.data.model

import kotlinx.serialization.Serializable

/** One lifestyle of a category. */
@Serializable
data class SimilarityValueResponse(
    val identifier: Int,
    val elementKey: String? = null,
    val translation: String = "",
)
