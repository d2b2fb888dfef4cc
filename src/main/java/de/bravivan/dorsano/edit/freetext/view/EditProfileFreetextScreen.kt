/*
 * Shows the free-text question and an answer field bound to state.answer. Each keystroke is sent
 * as UpdateAnswer, and the field shows the new text only once the state comes back with it.
 * Saving, and retry or dismissal of a failed save, follow the same pattern, with the overlay kept
 * in state.state.
 */
package de.bravivan.dorsano.edit.freetext.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.bravivan.dorsano.edit.core.view.model.EditProfileOverlayState
import de.bravivan.dorsano.edit.freetext.view.model.ZenroVoUiEvent
import de.bravivan.dorsano.edit.freetext.view.model.ZenroVoUiState
import editprofile.core.compose.LoadingOverlay
import profile.R

/** The question, the answer field with its limit, and the save button. */
@Composable
fun EditProfileFreetextScreen(state: ZenroVoUiState, onEvent: (ZenroVoUiEvent) -> Unit) {
    // This column has no verticalScroll, so content taller than the screen is cut off.
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(state.title)
        // When subtitle is null, no line is drawn for it at all.
        state.subtitle?.let { Text(it) }
        OutlinedTextField(
            value = state.answer,
            onValueChange = { onEvent(ZenroVoUiEvent.UpdateAnswer(it)) },
            supportingText = { Text("${state.answer.length}/${state.maxLength}") },
        )
        // Whether saving is allowed comes only from isEnabled, so the state decides it.
        Button(onClick = { onEvent(ZenroVoUiEvent.SaveAnswer) }, enabled = state.isEnabled) {
            Text(stringResource(R.string.tk_profile_element_save))
        }
    }
    (state.state as? EditProfileOverlayState.ShowSubmissionError)?.let { error ->
        LoadingOverlay(
            loadingState = error.statusCode,
            errorMessage = error.errorMessage,
            retry = { onEvent(ZenroVoUiEvent.RetrySubmission) },
            navigateUp = { onEvent(ZenroVoUiEvent.NavigateUp) },
            cancelLoading = { onEvent(ZenroVoUiEvent.DismissOverlay) },
        )
    }
}
