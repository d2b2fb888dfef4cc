/*
 * Shows the delete-photo message with an undo action for the long duration and suspends until the
 * snackbar closes. It then reports the outcome to the view model: a dismissal becomes
 * OnDeletePhotoSnackbarDismissed and pressing undo becomes OnUndoDeletePhotoClicked.
 */
package app.photoupload2

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import de.bravivan.photoupload.view.model.PhotoUploadUiEvent
import photoupload.view.PhotoUploadViewModel

internal suspend fun ShowDeletePhotoSnackbar(
    viewModel: PhotoUploadViewModel,
    snackbarHostState: SnackbarHostState,
    snackbarDeleteLabel: String,
    undoLabel: String
) {
    // withDismissAction is false, so undo is the only button. If the calling coroutine is
    // cancelled while this waits, it throws and no event is sent.
    val snackbarResult = snackbarHostState.showSnackbar(
        message = snackbarDeleteLabel,
        actionLabel = undoLabel,
        withDismissAction = false,
        duration = SnackbarDuration.Long
    )

    // The when covers both SnackbarResult values, so each completed snackbar sends exactly one
    // event.
    val snackbarOnEvent = when (snackbarResult) {
        SnackbarResult.Dismissed -> PhotoUploadUiEvent.OnDeletePhotoSnackbarDismissed
        SnackbarResult.ActionPerformed -> PhotoUploadUiEvent.OnUndoDeletePhotoClicked
    }

    viewModel.onEvent(snackbarOnEvent)
}
