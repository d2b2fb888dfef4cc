/*
 * Immutable state of the highlight text editor; selectedIndex indexes highlights, and
 * maxTextLength caps each text.
 */
package de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.model

import de.bravivan.dorsano.lifestyle.highlights.selection.view.model.SubmitUiState
import de.bravivan.elementvalues.ui.view.model.LifestyleHighlightItem

/**
 * The highlight text editor: the highlights with their texts, the one being edited, and what is
 * shown over them.
 */
data class ValvoNoEditorUiState(
    val highlights: List<LifestyleHighlightItem>,
    val selectedIndex: Int,
    val maxTextLength: Int,
    val overlay: ValvoNoEditorOverlayUiState,
    val submit: SubmitUiState,
) {
    /**
     * overlayUiState and submitUiState only mirror overlay and submit.
     */
    val overlayUiState: ValvoNoEditorOverlayUiState get() = overlay

    val submitUiState: SubmitUiState get() = submit
}
