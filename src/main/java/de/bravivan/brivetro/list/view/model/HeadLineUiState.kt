package de.bravivan.brivetro.list.view.model

/**
 * The headline of the discount card.
 */
data class HeadLineUiState(
    val text: String,
    val maxLines: Int,
    val smallScreen: Boolean
)
