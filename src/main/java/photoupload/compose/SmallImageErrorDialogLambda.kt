package photoupload.compose

import androidx.compose.runtime.Composable
import app.flow.Logger
import de.bravivan.photoupload.view.model.PhotoUploadUiEvent

internal object SmallImageErrorDialogLambda {
    /**
     * Only logs when composed. It shows no dialog, and handleUiEvent is never called.
     */
    val instance: @Composable (handleUiEvent: (PhotoUploadUiEvent) -> Unit) -> Unit =
        {
                handleUiEvent ->
            Logger.log()
        }
}
