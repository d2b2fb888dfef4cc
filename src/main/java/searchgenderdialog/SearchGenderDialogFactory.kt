/*
 * Turns each dialog variant into a composable that takes the screen's event handler. The empty
 * variant draws nothing, and the error variant draws an alert whose every way of closing runs
 * onDismiss.
 */
package searchgenderdialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderUiEvent

/**
 * Draws the dialogs of the search-gender screen; [onDismiss] closes the error dialog.
 */
class SearchGenderDialogFactory(private val onDismiss: () -> Unit) {

    /**
     * The returned lambda ignores its event handler and emits no UI.
     */
    @Composable
    fun noDialog(variant: SearchGenderDialogVariant): @Composable ((SearchGenderUiEvent) -> Unit) -> Unit = { _ -> }

    /**
     * Tapping outside, pressing back and pressing OK all call the same onDismiss, so every way out
     * of the dialog ends the same way.
     */
    @Composable
    fun errorDialog(variant: SearchGenderDialogVariant): @Composable ((SearchGenderUiEvent) -> Unit) -> Unit = { _ ->
        AlertDialog(
            onDismissRequest = onDismiss,
            text = { Text(stringResource(R.string.search_gender_error)) },
            confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) } },
        )
    }
}
