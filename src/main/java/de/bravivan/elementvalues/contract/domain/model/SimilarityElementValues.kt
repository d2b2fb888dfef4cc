/*
 * A similarity category with its selection limits and the values that can be chosen in it.
 */
package de.bravivan.elementvalues.contract.domain.model

data class SimilarityElementValues(
    val identifier: Int,
    val elementKey: SimilarityElementKey,
    val topic: String,
    val minNumberOfValues: Int,
    val maxNumberOfValues: Int,
    val values: List<SimilarityValue>,
)
