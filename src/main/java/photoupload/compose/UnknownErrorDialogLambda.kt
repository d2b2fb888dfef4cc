package photoupload.compose

import androidx.compose.runtime.Composable
import de.bravivan.photoupload.view.model.PhotoUploadUiEvent
import photoupload.dialog.PhotoUploadUnknownErrorDialog

internal object UnknownErrorDialogLambda {
    /**
     * Shows PhotoUploadUnknownErrorDialog; its buttons send their events to the handler.
     */
    val instance: @Composable (handleUiEvent: (PhotoUploadUiEvent) -> Unit) -> Unit =
        {
                handleUiEvent ->
            PhotoUploadUnknownErrorDialog(handleUiEvent)
        }
}
