/*
 * Wraps a Material 3 alert dialog. When [neutralButtonText] is null, the dismiss slot gets null,
 * so only the positive button shows and [neutralClickListener] is never called. A tap outside or a
 * back press calls [onCancelClickListener], not the neutral listener.
 */
package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * A dialog with a header and a remark, a positive and (when given) a neutral button.
 */
@Composable
fun dialogWindowWithText(
    textHeader: String,
    textRemark: String,
    positiveButtonText: String,
    positiveClickListener: () -> Unit,
    neutralButtonText: String? = null,
    neutralClickListener: () -> Unit = {},
    onCancelClickListener: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onCancelClickListener,
        title = { Text(textHeader) },
        text = { Text(textRemark) },
        confirmButton = { TextButton(onClick = positiveClickListener) { Text(positiveButtonText) } },
        dismissButton = neutralButtonText?.let { { TextButton(onClick = neutralClickListener) { Text(it) } } },
    )
}
