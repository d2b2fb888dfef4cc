/*
 * Inputs from the sort dialog: picking an option, clicking a teaser option, or closing.
 */
package de.bravivan.brivetro.sortingoptions.view.model

sealed class SortOptionsUiEvent {
    data class OnSortOptionSelected(val key: String) : SortOptionsUiEvent()
    data class OnSortOptionWithTeaserClicked(val key: String) : SortOptionsUiEvent()
    data object OnDialogClosed : SortOptionsUiEvent()
}
