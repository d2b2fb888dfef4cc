package de.bravivan.dorsano.edit.multichoice.view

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
import de.bravivan.dorsano.edit.multichoice.view.model.EditProfileMultiChoiceUiEvent
import de.bravivan.dorsano.edit.multichoice.view.model.EditProfileMultiChoiceUiState
import profile.R

/** The element's choices and the save button. */
@Composable
fun EditProfileMultiChoiceScreen(state: EditProfileMultiChoiceUiState, onEvent: (EditProfileMultiChoiceUiEvent) -> Unit) {
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(state.title)
        state.items.forEach { option ->
            FilterChip(
                selected = option.key in state.selectedKeys,
                onClick = { onEvent(EditProfileMultiChoiceUiEvent.OnItemSelected(option.key)) },
                label = { Text(option.translation) },
            )
        }
        Button(onClick = { onEvent(EditProfileMultiChoiceUiEvent.SubmitDataClicked) }, enabled = !state.submitting) {
            Text(stringResource(R.string.tk_profile_element_save))
        }
    }
}
