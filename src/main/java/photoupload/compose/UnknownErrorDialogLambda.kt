package photoupload.compose

import androidx.compose.runtime.Composable
import de.bravivan.photoupload.view.model.PhotoUploadUiEvent
import photoupload.dialog.showSkipDialog

internal object UnknownErrorDialogLambda {
    /**
     * Passes the handler straight through to showSkipDialog, despite this object's name.
     */
    val instance: @Composable (handleUiEvent: (PhotoUploadUiEvent) -> Unit) -> Unit =
        {
                handleUiEvent ->
            showSkipDialog(handleUiEvent)
        }
}
