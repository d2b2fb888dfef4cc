/*
 * Collects the view model's state and draws that state's content and its dialog inside DlsTheme.
 * Dialog callbacks forward their events to the view model.
 */
package app.photoupload2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.ui.theme.DlsTheme
import photoupload.compose.PhotoUploadDialogComposableFactoryImpl
import photoupload.view.PhotoUploadViewModel

@Composable
fun PhotoUploadScreen(viewModel: PhotoUploadViewModel) {
    // collectAsState makes reads of uiState.value recompose this composable on each newly emitted
    // state.
    val uiState = viewModel.uiState.collectAsState()

    DlsTheme {
        uiState.value.Composable(viewModel)

        uiState.value.dialog.Composable(PhotoUploadDialogComposableFactoryImpl())({
            viewModel.onEvent(it)
        })
    }
}
