/*
 * Serializable record of one similarity element with an identifier, a nullable key, a topic, a
 * value list and minimum and maximum value counts.
 */
package de.bravivan.elementvalues.data.model

import de.bravivan.elementvalues.contract.domain.model.SimilarityElementKey
import kotlinx.serialization.Serializable

/**
 * No property has a default, so, unlike the response model, decoding never fills in an empty
 * values list.
 */
@Serializable
data class SimilarityElementValuesDao(
    val identifier: Long,
    val elementKey: SimilarityElementKey?,
    val topic: String,
    val minNumberOfValues: Int,
    val maxNumberOfValues: Int,
    val values: List<SimilarityValueDao>
)
