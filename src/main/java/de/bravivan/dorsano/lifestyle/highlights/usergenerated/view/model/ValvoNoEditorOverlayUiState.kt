/*
 * The single overlay the highlight editor can show at a time: a deletion notice with undo, a
 * discard prompt, a rejected-text warning, a save error or the sorting sheet.
 */
package de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.model

/**
 * What the highlight text editor shows over its content.
 */
sealed interface ValvoNoEditorOverlayUiState {
    data object NoOverlay : ValvoNoEditorOverlayUiState

    /** A highlight was deleted; it can still be restored. */
    data class DeletionCompletedInfo(val itemName: String) : ValvoNoEditorOverlayUiState

    data object ShowDiscardChangesDialog : ValvoNoEditorOverlayUiState

    /** Some texts were rejected by the review; saving sends them empty. */
    data class ShowLifestyleHighlightUGCRejectedDialog(
        val highlightTranslation: String,
        val submissionContext: ValvoNoEditorSubmitContext,
    ) : ValvoNoEditorOverlayUiState

    /**
     * Keeps the submission context so that a retry resumes the same save.
     */
    data class ShowSubmissionError(val submissionContext: ValvoNoEditorSubmitContext) : ValvoNoEditorOverlayUiState

    data object ShowSortingOverlay : ValvoNoEditorOverlayUiState
}
