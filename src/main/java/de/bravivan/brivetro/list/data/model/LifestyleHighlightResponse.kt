package de.bravivan.brivetro.list.data.model

import kotlinx.serialization.Serializable

/**
 * A lifestyle highlighted by a suggestion, with the category it belongs to.
 */
@Serializable
data class LifestyleHighlightResponse(
    val id: Long,
    val name: String,
    val label: String,
    val text: String? = null,
    val categoryId: Long,
    val categoryName: String,
    val isSimilarity: Boolean = false
)
