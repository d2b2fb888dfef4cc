/*
 * Overloads the other dialogWindowWithText in the same package with a different parameter list;
 * passing title, body and showCloseButton selects this form. The OK button uses the platform's
 * android.R.string.ok text. When the close icon button is shown, it calls [onDismissRequest], the
 * same callback as a tap outside or a back press.
 */
package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * A dialog with a title, a body and an OK button, and a close button when asked for (the form the
 * membership overlays call).
 */
@Composable
fun dialogWindowWithText(
    title: String,
    body: String,
    onPositiveButtonClicked: () -> Unit,
    onDismissRequest: () -> Unit,
    showCloseButton: Boolean,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(title) },
        text = { Text(body) },
        confirmButton = { TextButton(onClick = onPositiveButtonClicked) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = if (showCloseButton) {
            { IconButton(onClick = onDismissRequest) { Icon(Icons.Filled.Close, contentDescription = null) } }
        } else null,
    )
}
