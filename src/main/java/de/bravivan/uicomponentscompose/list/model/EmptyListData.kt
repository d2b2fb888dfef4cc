package de.bravivan.uicomponentscompose.list.model

/**
 * What an empty list shows instead of items: a headline, a description and a graphic (resource ids).
 */
data class EmptyListData(
    val headline: Int,
    val description: Int,
    val graphicResource: Int,
)
