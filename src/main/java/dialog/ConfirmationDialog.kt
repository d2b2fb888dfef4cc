/*
 * Shows a Material 3 alert dialog whose buttons call the given callbacks directly and never hide
 * the dialog themselves, so the caller removes it from composition in [onConfirm] or [onDismiss].
 */
package dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.ui.theme.AppTheme

/** Asks the member to confirm an action; a destructive one shows its confirm button in the error colour. */
@Composable
fun ConfirmationDialog(
    title: String?,
    text: String,
    confirmText: String,
    onConfirm: () -> Unit,
    dismissText: String,
    onDismiss: () -> Unit,
    isDestructive: Boolean = false,
) {
    // A tap outside or a back press also calls [onDismiss], the same as the dismiss button.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = title?.let { { Text(it) } },
        text = { Text(text) },
        confirmButton = {
            TextButton(onClick = onConfirm) {
                // Only the text colour changes; the click handling is the same either way.
                if (isDestructive) Text(confirmText, color = AppTheme.colors.error) else Text(confirmText)
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(dismissText) } },
    )
}
