/*
 * Renders one profile element's options as single-select chips with a save button, and forwards
 * every interaction to onEvent as an EditProfileSingleChoiceUiEvent. A failed save appears as an
 * AlertDialog with only the message and an OK button. Both OK and dismissing the dialog send
 * DismissOverlay, so this screen offers no retry.
 */
package de.bravivan.dorsano.edit.singlechoice.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.bravivan.dorsano.edit.core.view.model.EditProfileOverlayState
import de.bravivan.dorsano.edit.singlechoice.view.model.EditProfileSingleChoiceUiEvent
import de.bravivan.dorsano.edit.singlechoice.view.model.EditProfileSingleChoiceUiState
import profile.R

/** The element's choices, the save button and a failed save's error. */
@Composable
fun EditProfileSingleChoiceScreen(state: EditProfileSingleChoiceUiState, onEvent: (EditProfileSingleChoiceUiEvent) -> Unit) {
    // verticalScroll comes before padding, so the padding scrolls along with the chips.
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(state.title)
        // Chips follow the order of options; an option is marked only when its key equals
        // selectedKey, so a key that matches no option leaves all chips unselected.
        state.options.forEach { option ->
            FilterChip(
                selected = option.key == state.selectedKey,
                onClick = { onEvent(EditProfileSingleChoiceUiEvent.OptionSelected(option.key)) },
                label = { Text(option.translation) },
            )
        }
        // Disabled while isSubmitting, so a second tap cannot send SubmitDataClicked during a
        // running save.
        Button(onClick = { onEvent(EditProfileSingleChoiceUiEvent.SubmitDataClicked) }, enabled = !state.isSubmitting) {
            Text(stringResource(R.string.tk_profile_element_save))
        }
    }
    (state.overlayState as? EditProfileOverlayState.ShowSubmissionError)?.let { error ->
        AlertDialog(
            onDismissRequest = { onEvent(EditProfileSingleChoiceUiEvent.DismissOverlay) },
            text = { Text(error.errorMessage) },
            confirmButton = {
                TextButton(onClick = { onEvent(EditProfileSingleChoiceUiEvent.DismissOverlay) }) { Text(stringResource(android.R.string.ok)) }
            },
        )
    }
}
