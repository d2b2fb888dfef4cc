/*
 * Contains three Compose alert dialogs of the highlight editor: the discard question, the
 * rejected-text notice and the sorting overlay. None keeps state or closes itself. Every button
 * and every outside dismissal only sends a ValvoNoEditorUiEvent to onEvent, so the caller has to
 * remove the overlay when its state changes. Outside dismissal always sends DismissOverlay, and
 * each dialog's confirm button carries its own action.
 */
package overlays

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.model.ValvoNoEditorOverlayUiState
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.model.ValvoNoEditorUiEvent
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.model.ValvoNoEditorUiState

/** Asks whether the changed texts are dropped. */
object LoadingStyle {
    @Composable
    fun discardChangesDialog(onEvent: (ValvoNoEditorUiEvent) -> Unit) {
        // An outside tap and Cancel both send DismissOverlay, so the handler cannot tell them
        // apart. Only the confirm button sends DiscardChangesDialog.
        AlertDialog(
            onDismissRequest = { onEvent(ValvoNoEditorUiEvent.DismissOverlay) },
            text = { Text(stringResource(R.string.valvono_editor_discard_question)) },
            confirmButton = {
                TextButton(onClick = { onEvent(ValvoNoEditorUiEvent.DiscardChangesDialog) }) {
                    Text(stringResource(R.string.valvono_editor_discard))
                }
            },
            dismissButton = {
                TextButton(onClick = { onEvent(ValvoNoEditorUiEvent.DismissOverlay) }) {
                    Text(stringResource(android.R.string.cancel))
                }
            },
        )
    }
}

/** Names the rejected texts; continuing saves the highlights with those texts empty. */
object UgcRejectedDialog {
    @Composable
    fun show(state: ValvoNoEditorOverlayUiState.ShowLifestyleHighlightUGCRejectedDialog, onEvent: (ValvoNoEditorUiEvent) -> Unit) {
        // The rejected highlight text is passed as a format argument, so the rejected message
        // resource must hold a placeholder for it. Continue sends the state's submission context
        // back with the event as it is.
        AlertDialog(
            onDismissRequest = { onEvent(ValvoNoEditorUiEvent.DismissOverlay) },
            text = { Text(stringResource(R.string.valvono_editor_rejected, state.highlightTranslation)) },
            confirmButton = {
                TextButton(onClick = { onEvent(ValvoNoEditorUiEvent.Continue(state.submissionContext)) }) {
                    Text(stringResource(R.string.valvono_editor_continue))
                }
            },
            dismissButton = {
                TextButton(onClick = { onEvent(ValvoNoEditorUiEvent.DismissOverlay) }) {
                    Text(stringResource(android.R.string.cancel))
                }
            },
        )
    }
}

/** The highlights in their order; each but the first moves one place up. */
object SortingOverlay {
    @Composable
    fun show(state: ValvoNoEditorUiState, onEvent: (ValvoNoEditorUiEvent) -> Unit) {
        AlertDialog(
            onDismissRequest = { onEvent(ValvoNoEditorUiEvent.DismissOverlay) },
            text = {
                Column {
                    // Rows follow the list's order, and index is the row's position in
                    // state.highlights. For example, tapping the button on the third row sends
                    // MoveItem(2, 1).
                    state.highlights.forEachIndexed { index, highlight ->
                        Row {
                            Text(highlight.label)
                            // The first row gets no button because index - 1 would be -1. With a
                            // single highlight, no move button appears at all.
                            if (index > 0) {
                                TextButton(onClick = { onEvent(ValvoNoEditorUiEvent.MoveItem(index, index - 1)) }) {
                                    Text(stringResource(R.string.move_up))
                                }
                            }
                        }
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = { onEvent(ValvoNoEditorUiEvent.DismissOverlay) }) {
                    // OK only sends DismissOverlay. Each move has already been sent when its
                    // button was tapped, so nothing is applied on confirm.
                    Text(stringResource(android.R.string.ok))
                }
            },
        )
    }
}
