/*
 * Renders the content state of photo upload. The state's alriRiaContent is wrapped in a
 * PhotoUploadContent and passed to PhotoUploadInitialContent, together with the view model's event
 * handler and a next button. A skip footer is placed below it. The screen keeps no state of its
 * own, and every user action reaches the view model as a PhotoUploadUiEvent.
 */
package app.photoupload2

import androidx.compose.runtime.Composable
import strings.stringResource
import buttons.PrimaryButtonStyles
import de.bravivan.photoupload.view.model.PhotoUploadContent
import de.bravivan.photoupload.view.model.PhotoUploadUiEvent
import de.bravivan.photoupload.view.model.PhotoUploadUiState
import footer.SkipFooter
import strings.PhotoUploadStrings
import photoupload.view.PhotoUploadViewModel
import dls.buttons.DlsTextButton

@Composable
fun PhotoUploadContent(
    photoUploadContentUiState: PhotoUploadUiState.Content,
    viewModel: PhotoUploadViewModel
) {
    PhotoUploadInitialContent(
        PhotoUploadContent(photoUploadContentUiState.alriRiaContent, true),
        viewModel::onEvent,
        {
            DlsTextButton(
                text = stringResource(PhotoUploadStrings.nextButtonLabel),
                colors = PrimaryButtonStyles.text100(),
                skin = PrimaryButtonStyles.skin1(),
                onClick = {
                    if (!photoUploadContentUiState.alriRiaContent.isImageReadyForUpload) viewModel.onEvent(PhotoUploadUiEvent.OnNextClicked)
                }
            )
        }
    )

    // The skip click is only reported as OnSkipClicked, and the view model's onEvent handles what
    // follows.
    SkipFooter {
        viewModel.onEvent(PhotoUploadUiEvent.OnSkipClicked)
    }
}
