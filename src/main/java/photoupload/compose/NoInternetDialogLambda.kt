package photoupload.compose

import androidx.compose.runtime.Composable
import de.bravivan.photoupload.view.model.PhotoUploadUiEvent
import photoupload.dialog.showCheckDialog

internal object NoInternetDialogLambda {
    /**
     * Passes the handler straight through to showCheckDialog, despite this object's name.
     */
    val instance: @Composable (handleUiEvent: (PhotoUploadUiEvent) -> Unit) -> Unit =
        {
                handleUiEvent ->
            showCheckDialog(handleUiEvent)
        }
}
