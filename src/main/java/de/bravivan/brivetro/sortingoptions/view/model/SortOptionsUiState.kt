/*
 * Sort dialog state, either Loading or Content holding one Option row per option.
 */
package de.bravivan.brivetro.sortingoptions.view.model

sealed class SortOptionsUiState {
    data object Loading : SortOptionsUiState()

    /**
     * The options in server order; a teaser option is not selectable and opens the matching offer.
     */
    data class Content(val options: List<Option>) : SortOptionsUiState()

    /**
     * One row as displayed, carrying the option's key so events can name it.
     */
    data class Option(
        val key: String,
        val label: String,
        val info: String,
        val isSelected: Boolean,
        val hasTeaser: Boolean
    )
}
