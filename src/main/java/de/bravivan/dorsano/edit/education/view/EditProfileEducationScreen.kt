/*
 * Renders the education edit form as a scrolling column of two single-select chip groups and a
 * save button, all read from EducationUiState. Every tap becomes an EducationUiEvent passed to
 * onEvent; the screen keeps no state itself, so a chip looks selected only after the handler
 * updates the state. When overlayState is a submission error, LoadingOverlay is drawn after the
 * column, with retry, navigate up and cancel each sent as its own event.
 */
package de.bravivan.dorsano.edit.education.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.bravivan.dorsano.edit.core.view.model.EditProfileOverlayState
import de.bravivan.dorsano.edit.education.view.model.EducationUiEvent
import de.bravivan.dorsano.edit.education.view.model.EducationUiState
import editprofile.core.compose.LoadingOverlay
import profile.R

/** The degree's choices, the title's choices and the save button. */
@Composable
fun EditProfileEducationScreen(state: EducationUiState, onEvent: (EducationUiEvent) -> Unit) {
    // verticalScroll comes before padding, so the 16 dp padding is inside the scrolled content and
    // scrolls with it.
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(state.degreeTopic)
        // Chips follow the order of degreeOptions; an empty list leaves just the topic text.
        state.degreeOptions.forEach { option ->
            FilterChip(
                selected = option.key == state.selectedDegree,
                onClick = { onEvent(EducationUiEvent.DegreeSelected(option.key)) },
                label = { Text(option.translation) },
            )
        }
        Text(state.titleTopic)
        state.titleOptions.forEach { option ->
            FilterChip(
                selected = option.key == state.selectedTitle,
                onClick = { onEvent(EducationUiEvent.TitleSelected(option.key)) },
                label = { Text(option.translation) },
            )
        }
        // Disabled while isSubmitting, so SubmitDataClicked cannot be sent a second time during a
        // running save.
        Button(onClick = { onEvent(EducationUiEvent.SubmitDataClicked) }, enabled = !state.isSubmitting) {
            Text(stringResource(R.string.tk_profile_element_save))
        }
    }
    (state.overlayState as? EditProfileOverlayState.ShowSubmissionError)?.let { error ->
        LoadingOverlay(
            loadingState = error.statusCode,
            errorMessage = error.errorMessage,
            retry = { onEvent(EducationUiEvent.RetrySubmission) },
            navigateUp = { onEvent(EducationUiEvent.NavigateUp) },
            cancelLoading = { onEvent(EducationUiEvent.DismissOverlay) },
        )
    }
}
