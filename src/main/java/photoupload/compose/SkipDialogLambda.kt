package photoupload.compose

import androidx.compose.runtime.Composable
import de.bravivan.photoupload.view.model.PhotoUploadUiEvent
import photoupload.dialog.showSmallImageErrorDialog

internal object SkipDialogLambda {
    /**
     * Passes the handler straight through to showSmallImageErrorDialog, despite this object's
     * name.
     */
    val instance: @Composable (handleUiEvent: (PhotoUploadUiEvent) -> Unit) -> Unit =
        {
                handleUiEvent ->
            showSmallImageErrorDialog(handleUiEvent)
        }
}
