package photoupload.compose

import androidx.compose.runtime.Composable
import de.bravivan.photoupload.view.model.PhotoUploadUiEvent
import photoupload.dialog.showUnknownErrorDialog

internal object HealthyDatingDialogLambda {
    /**
     * Passes the handler straight through to showUnknownErrorDialog, despite this object's name.
     */
    val instance: @Composable (handleUiEvent: (PhotoUploadUiEvent) -> Unit) -> Unit =
        {
                handleUiEvent ->
            showUnknownErrorDialog(handleUiEvent)
        }
}
