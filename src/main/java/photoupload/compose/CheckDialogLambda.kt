/*
 * Holds one shared composable lambda that renders PhotoUploadCheckDialog and passes the caller's
 * event handler straight through to it.
 */
package photoupload.compose

import androidx.compose.runtime.Composable
import de.bravivan.photoupload.view.model.PhotoUploadUiEvent
import photoupload.dialog.PhotoUploadCheckDialog

internal object CheckDialogLambda {
    val instance: @Composable (handleUiEvent: (PhotoUploadUiEvent) -> Unit) -> Unit =
        {
                handleUiEvent ->
            PhotoUploadCheckDialog(handleUiEvent)
        }
}
