/*
 * Retry calls onConfirmRequest, while cancel, back and tapping outside all call onDismissRequest.
 * The message is shown as given; only the button labels come from resources.
 */
package lifestyle

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import strings.ResourceIds
import strings.stringResource

/** The saving failed: try again, or leave. */
@Composable
internal fun ErrorDialog(message: String, onDismissRequest: () -> Unit, onConfirmRequest: () -> Unit) {
    // Neither button hides the dialog itself; it stays until the caller stops composing it.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        text = { Text(message) },
        confirmButton = { TextButton(onClick = onConfirmRequest) { Text(stringResource(ResourceIds.retryLabel)) } },
        dismissButton = { TextButton(onClick = onDismissRequest) { Text(stringResource(android.R.string.cancel)) } },
    )
}
