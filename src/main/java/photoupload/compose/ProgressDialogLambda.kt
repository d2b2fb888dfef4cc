/*
 * Provides one shared composable lambda that renders PhotoUploadProgressDialog with its first
 * argument fixed to false and forwards the caller's event handler.
 */
package photoupload.compose

import androidx.compose.runtime.Composable
import de.bravivan.photoupload.view.model.PhotoUploadUiEvent
import photoupload.dialog.PhotoUploadProgressDialog

internal object ProgressDialogLambda {
    /**
     * Shows the upload progress in its first phase.
     */
    val instance: @Composable (handleUiEvent: (PhotoUploadUiEvent) -> Unit) -> Unit =
        {
                handleUiEvent ->
            PhotoUploadProgressDialog(false, handleUiEvent)
        }
}
