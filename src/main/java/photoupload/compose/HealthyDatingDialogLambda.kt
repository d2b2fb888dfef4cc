package photoupload.compose

import androidx.compose.runtime.Composable
import de.bravivan.photoupload.view.model.PhotoUploadUiEvent
import photoupload.dialog.PhotoUploadCheckDialog

internal object HealthyDatingDialogLambda {
    /**
     * Shows PhotoUploadCheckDialog; its buttons send their events to the handler.
     */
    val instance: @Composable (handleUiEvent: (PhotoUploadUiEvent) -> Unit) -> Unit =
        {
                handleUiEvent ->
            PhotoUploadCheckDialog(handleUiEvent)
        }
}
