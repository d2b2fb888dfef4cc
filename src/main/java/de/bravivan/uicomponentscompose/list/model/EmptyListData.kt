package de.bravivan.uicomponentscompose.list.model

/**
 * What an empty list shows: a headline, a description and a picture (resource ids).
 */
data class EmptyListData(
    val headline: Int,
    val description: Int,
    val graphicResource: Int,
)
