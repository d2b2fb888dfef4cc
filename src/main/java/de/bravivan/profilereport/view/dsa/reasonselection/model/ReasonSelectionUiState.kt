/*
 * Three states of the selection screen, of which only Content carries data. A Content with a null
 * selectedReason shows the list but keeps isSaveEnabled false, and so do Loading and Error.
 */
package de.bravivan.profilereport.view.dsa.reasonselection.model

/**
 * What the reason selection shows: loading, the categories with the chosen reason, or the error
 * offered for retry.
 */
sealed interface ReasonSelectionUiState {
    data object Loading : ReasonSelectionUiState
    data object Error : ReasonSelectionUiState
    data class Content(
        val selectedReason: ReasonListItem?,
        val categories: List<CategoryListItem>,
    ) : ReasonSelectionUiState

    /** Saving is offered once a reason is chosen. */
    fun isSaveEnabled(): Boolean = this is Content && selectedReason != null
}
