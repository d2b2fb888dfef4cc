/*
 * Shows a Material 3 alert dialog with no title, the gender error text from the settings module's
 * resources and an OK button. OK, a tap outside and a back press all call [onDismiss].
 */
package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import settings.R

/**
 * Tells that the member's gender could not be loaded or saved; [onDismiss] closes it.
 */
@Composable
fun errorDialog(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(stringResource(R.string.my_gender_error)) },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) } },
    )
}
