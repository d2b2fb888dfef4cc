/*
 * Events the highlight text editor's screen sends. The submission context travels from the
 * overlays back into RetrySubmit and Continue, so the same save can be repeated or completed.
 */
package de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.model

/**
 * What the user does in the highlight text editor.
 */
sealed interface ValvoNoEditorUiEvent {
    /** The bottom bar's cancel: the editor closes without saving. */
    data object Cancel : ValvoNoEditorUiEvent

    /** Back from the top bar or the system: asks first when something was changed. */
    data object Close : ValvoNoEditorUiEvent

    data class Delete(val identifier: Long) : ValvoNoEditorUiEvent

    data object DismissOverlay : ValvoNoEditorUiEvent

    /**
     * Sent on each edit, carrying the whole new text for the highlight with this identifier.
     */
    data class ChangeTextInputValue(val identifier: Long, val newText: String) : ValvoNoEditorUiEvent

    /** Brings back the highlight deleted last. */
    data object Restore : ValvoNoEditorUiEvent

    /** Another highlight is selected for editing. */
    data class Switch(val index: Int) : ValvoNoEditorUiEvent

    /** The changes are discarded from the discard dialog. */
    data object DiscardChangesDialog : ValvoNoEditorUiEvent

    data object OpenSortingOverlay : ValvoNoEditorUiEvent

    /**
     * from and to are list indexes in the sorting overlay, and each event moves one item.
     */
    data class MoveItem(val from: Int, val to: Int) : ValvoNoEditorUiEvent

    /** Saves and closes the editor. */
    data object Done : ValvoNoEditorUiEvent

    /** Saves and opens the highlight picker. */
    data object OpenPicker : ValvoNoEditorUiEvent

    /**
     * Sent from the submission error overlay, with the context that overlay carried.
     */
    data class RetrySubmit(val submissionContext: ValvoNoEditorSubmitContext) : ValvoNoEditorUiEvent

    /** Saves although some texts were rejected (they are sent empty). */
    data class Continue(val submissionContext: ValvoNoEditorSubmitContext) : ValvoNoEditorUiEvent
}
