package photoupload.compose

import androidx.compose.runtime.Composable
import de.bravivan.photoupload.view.model.PhotoUploadUiEvent
import photoupload.dialog.showLargeImageErrorDialog

internal object ProgressDialogLambda {
    /**
     * Passes the handler straight through to showLargeImageErrorDialog. It renders no progress
     * indicator itself.
     */
    val instance: @Composable (handleUiEvent: (PhotoUploadUiEvent) -> Unit) -> Unit =
        {
                handleUiEvent ->
            showLargeImageErrorDialog(handleUiEvent)
        }
}
