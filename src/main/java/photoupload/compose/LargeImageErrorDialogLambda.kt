package photoupload.compose

import androidx.compose.runtime.Composable
import de.bravivan.photoupload.view.model.PhotoUploadUiEvent
import photoupload.dialog.showNoInternetErrorDialog

internal object LargeImageErrorDialogLambda {
    /**
     * Passes the handler straight through to showNoInternetErrorDialog, despite this object's
     * name.
     */
    val instance: @Composable (handleUiEvent: (PhotoUploadUiEvent) -> Unit) -> Unit =
        {
                handleUiEvent ->
            showNoInternetErrorDialog(handleUiEvent)
        }
}
