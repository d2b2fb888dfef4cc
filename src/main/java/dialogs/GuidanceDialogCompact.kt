/*
 * Builds a Material 3 alert dialog with the illustration in the icon slot, the accept and neutral
 * buttons stacked in the confirm slot, and the dismiss button beside them.
 * [dismissContentDescription] becomes the illustration's content description. Each button only
 * calls its own callback, so the caller decides when the dialog leaves composition.
 */
package dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import illustrations.Illustration

/**
 * A guidance dialog with an illustration and three answers: accept, a neutral one and dismiss;
 * closing it counts as dismiss.
 */
@Composable
fun guidanceDialog(
    title: String,
    body: String,
    neutralText: String,
    dismissText: String,
    acceptText: String,
    dismissContentDescription: String,
    onNeutral: () -> Unit,
    onAccept: () -> Unit,
    onDismiss: () -> Unit,
    illustration: Illustration,
) {
    // A tap outside or a back press calls [onDismiss], the same as the dismiss button.
    AlertDialog(
        onDismissRequest = onDismiss,
        icon = { Image(painter = painterResource(illustration.resId), contentDescription = dismissContentDescription) },
        title = { Text(text = title) },
        text = { Text(text = body) },
        confirmButton = {
            Column {
                // Accept sits above neutral in a column, so the two stack vertically instead of
                // sharing a row.
                TextButton(onClick = onAccept) { Text(text = acceptText) }
                TextButton(onClick = onNeutral) { Text(text = neutralText) }
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(text = dismissText) } },
    )
}
