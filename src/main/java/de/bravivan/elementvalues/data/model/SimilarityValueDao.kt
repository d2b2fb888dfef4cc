package de.bravivan.elementvalues.data.model

import de.bravivan.elementvalues.contract.domain.model.SimilarityValueKey
import kotlinx.serialization.Serializable

/**
 * A stored lifestyle of a category (not in the tree: written from SimilarityElementValuesDao and
 * SimilarityValueDaoJsonAdapter).
 */
@Serializable
data class SimilarityValueDao(
    val identifier: Long,
    val elementKey: SimilarityValueKey?,
    val translation: String = "",
)
