/*
 * Maps the Content and Initial variants of PhotoUploadUiState to the composable that draws each,
 * passing the state and the same view model along unchanged.
 */
package photoupload.compose

import androidx.compose.runtime.Composable
import app.photoupload2.PhotoUploadContent
import app.photoupload2.PhotoUploadInitial
import de.bravivan.photoupload.view.model.PhotoUploadUiState
import photoupload.view.PhotoUploadViewModel

class PhotoUploadComposableFactoryImpl {
    @Composable
    fun renderContent(
        photoUploadContentUiState: PhotoUploadUiState.Content,
        viewModel: PhotoUploadViewModel
    ) {
        // The Content state goes to PhotoUploadContent.
        PhotoUploadContent(
            photoUploadContentUiState,
            viewModel
        )
    }

    @Composable
    fun renderInitial(
        photoUploadInitialUiState: PhotoUploadUiState.Initial,
        viewModel: PhotoUploadViewModel
    ) {
        // The Initial state goes to PhotoUploadInitial; no other state is handled here, so each
        // caller must pick the method that matches the state it holds.
        PhotoUploadInitial(
            photoUploadInitialUiState,
            viewModel
        )
    }
}
