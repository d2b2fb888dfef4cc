package photoupload.compose

import androidx.compose.runtime.Composable
import photoupload.dialog.PhotoUploadSmallImageErrorDialog
import de.bravivan.photoupload.view.model.PhotoUploadUiEvent

internal object SmallImageErrorDialogLambda {
    /**
     * Shows PhotoUploadSmallImageErrorDialog; its button sends its event to the handler.
     */
    val instance: @Composable (handleUiEvent: (PhotoUploadUiEvent) -> Unit) -> Unit =
        {
                handleUiEvent ->
            PhotoUploadSmallImageErrorDialog(handleUiEvent)
        }
}
