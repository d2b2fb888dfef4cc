/*
 * Renders a Compose Dialog with two text buttons stacked in a column and forwards each tap to its
 * callback.
 */
package options

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import strings.stringResource

/**
 * The choice where a photo comes from: the device's gallery or the camera.
 */
@Composable
fun PhotoSourceOptions(onDismiss: () -> Unit, onGalleryClick: () -> Unit, onCameraClick: () -> Unit) {
    // Back presses and outside taps call onDismiss. The buttons do not close the dialog, so the
    // caller must stop composing it after handling a choice.
    Dialog(onDismissRequest = onDismiss) {
        Surface {
            Column {
                TextButton(onClick = onGalleryClick) { Text(stringResource(R.string.edit_gallery_gallery)) }
                TextButton(onClick = onCameraClick) { Text(stringResource(R.string.edit_gallery_camera)) }
            }
        }
    }
}
