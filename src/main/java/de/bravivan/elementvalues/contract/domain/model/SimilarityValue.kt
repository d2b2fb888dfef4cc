/*
 * One choosable value of a similarity category, with its key and display text.
 */
package de.bravivan.elementvalues.contract.domain.model

data class SimilarityValue(
    val identifier: Int,
    val elementKey: SimilarityValueKey,
    val translation: String,
)
