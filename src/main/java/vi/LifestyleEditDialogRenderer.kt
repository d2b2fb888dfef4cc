/*
 * Implements DialogFactory by returning, for each dialog state, a composable that takes the event
 * callback and draws that state.
 */
package vi

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.bravivan.dorsano.R
import de.bravivan.dorsano.view.model.LifestyleEditStackDialog
import de.bravivan.dorsano.view.model.LifestyleEditStackUiEvent
import dialog.DialogFactory

/** The lifestyle edit stack's dialogs: none, or the error with the server's message (a general one without). */
class LifestyleEditDialogRenderer : DialogFactory {
    /**
     * With no dialog, nothing is drawn and the callback is never called.
     */
    @Composable
    override fun None(dialog: LifestyleEditStackDialog.NoDialog): @Composable ((LifestyleEditStackUiEvent) -> Unit) -> Unit = {}

    /**
     * A dismiss by back press or outside touch and the OK button send the same close event, so the
     * state holder alone decides when the dialog goes; ifEmpty replaces only an empty message, so
     * a message of spaces is shown as it is.
     */
    @Composable
    override fun Error(dialog: LifestyleEditStackDialog.ErrorDialog): @Composable ((LifestyleEditStackUiEvent) -> Unit) -> Unit = { onEvent ->
        AlertDialog(
            onDismissRequest = { onEvent(LifestyleEditStackUiEvent.OnCloseErrorDialogClicked) },
            text = { Text(dialog.errorMessage.ifEmpty { stringResource(R.string.lifestyle_edit_error) }) },
            confirmButton = {
                TextButton(onClick = { onEvent(LifestyleEditStackUiEvent.OnCloseErrorDialogClicked) }) {
                    Text(stringResource(R.string.lifestyle_edit_error_ok))
                }
            },
        )
    }
}
