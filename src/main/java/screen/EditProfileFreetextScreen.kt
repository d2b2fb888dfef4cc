/*
 * Adapts a shared freetext editor to plain callbacks: it overrides the state's title and subtitle,
 * then maps each editor event to one of the caller's lambdas.
 */
package screen

import androidx.compose.runtime.Composable
import de.bravivan.dorsano.edit.freetext.view.model.ZenroVoUiEvent
import de.bravivan.dorsano.edit.freetext.view.model.ZenroVoUiState

/**
 * The about-me text editor over the profile's free-text screen: its save button sends the text.
 */
@Composable
fun EditProfileFreetextScreen(
    uiState: ZenroVoUiState,
    topic: String,
    titleLabel: String?,
    onTextChange: (String) -> Unit,
    onRetry: () -> Unit,
    onClose: () -> Unit,
) {
    // A null titleLabel keeps the state's own title; topic always replaces the subtitle.
    de.bravivan.dorsano.edit.freetext.view.EditProfileFreetextScreen(uiState.copy(title = titleLabel ?: uiState.title, subtitle = topic)) { event ->
        when (event) {
            is ZenroVoUiEvent.UpdateAnswer -> onTextChange(event.input)
            // Saving and retrying both go to onRetry, so the caller handles them alike.
            ZenroVoUiEvent.SaveAnswer, ZenroVoUiEvent.RetrySubmission -> onRetry()
            // Dismissing an overlay is ignored here.
            ZenroVoUiEvent.DismissOverlay -> Unit
            ZenroVoUiEvent.NavigateUp -> onClose()
        }
    }
}
