package de.bravivan.profilereport.view.dsa.reasonselection.model

/**
 * A violation category with the reasons listed under it.
 */
data class CategoryListItem(
    val name: String,
    val translation: String,
    val reasons: List<ReasonListItem>,
)
