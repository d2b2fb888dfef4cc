/*
 * The actions the selection screen sends to ReasonSelectionViewModel.onEvent; ReasonClicked
 * carries only the reason's name and translation.
 */
package de.bravivan.profilereport.view.dsa.reasonselection.model

sealed interface ReasonSelectionUiEvent {
    data object OnBack : ReasonSelectionUiEvent
    data object OnSave : ReasonSelectionUiEvent
    data object Retry : ReasonSelectionUiEvent
    data class ReasonClicked(val reason: ReasonListItem) : ReasonSelectionUiEvent
}
