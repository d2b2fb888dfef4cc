package de.bravivan.contract.brivetro.domain.model

/**
 * One lifestyle a partner chose to highlight, with its category; [isSimilarity] when the user
 * chose the same lifestyle.
 */
data class LifestyleHighlight(
    val id: Long,
    val name: String,
    val label: String,
    val text: String?,
    val categoryId: Long,
    val categoryName: String,
    val isSimilarity: Boolean
)
