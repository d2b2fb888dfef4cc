/*
 * Lays out a free-standing dialog window holding a padded column: the header slot, three texts and
 * three buttons, each button calling its own callback. Only the negative path is tied to
 * dismissal. A tap outside or a back press calls [onNegativeClick], the same as the negative
 * button. Because the default does nothing, a caller that passes no callback gets a dialog that
 * stays until it stops composing it.
 */
package dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/**
 * A dialog with a header, a title, two descriptions, a primary button, a link and a negative
 * button; the negative button and an outside tap dismiss it through [onNegativeClick].
 */
@Composable
fun InfoDialog(
    headerView: @Composable () -> Unit,
    dialogTitle: String,
    dialogDescription: String,
    dialogSecondDescription: String,
    onPositiveClick: () -> Unit,
    positiveButtonTitle: String,
    hyperLinkedButton: String,
    onHyperlinkClick: () -> Unit,
    negativeButtonTitle: String,
    onNegativeClick: () -> Unit = {},
) {
    // Dialog draws no surface of its own, which is why the Surface below gives the content its
    // background.
    Dialog(onDismissRequest = onNegativeClick) {
        Surface {
            Column(Modifier.padding(24.dp)) {
                headerView()
                Text(dialogTitle)
                Text(dialogDescription)
                Text(dialogSecondDescription)
                Button(onClick = onPositiveClick) { Text(positiveButtonTitle) }
                TextButton(onClick = onHyperlinkClick) { Text(hyperLinkedButton) }
                TextButton(onClick = onNegativeClick) { Text(negativeButtonTitle) }
            }
        }
    }
}
