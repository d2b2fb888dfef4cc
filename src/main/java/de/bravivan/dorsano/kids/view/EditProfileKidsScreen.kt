/*
 * Draws the kids editor as a column: a switch for having kids, two text fields for kids in total
 * and kids at home, and a save button. Every change goes out as an event, and the fields show only
 * the values in the state.
 */
package de.bravivan.dorsano.kids.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.bravivan.dorsano.kids.view.model.EditProfileKidsUiEvent
import de.bravivan.dorsano.kids.view.model.EditProfileKidsUiState
import profile.R

/** Whether the member has kids, how many, how many live at home, and the save button. */
@Composable
fun EditProfileKidsScreen(state: EditProfileKidsUiState, onEvent: (EditProfileKidsUiEvent) -> Unit) {
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The event carries no value. The new flag comes back through the state, so the switch
        // flips only when state.isEnabledState changes.
        Switch(checked = state.isEnabledState, onCheckedChange = { onEvent(EditProfileKidsUiEvent.EnabledStateToggled) })
        // The fields accept any text, digits or not, and are disabled while the switch is off.
        // Each keystroke sends the full new text.
        OutlinedTextField(
            value = state.kidsTotalValue,
            onValueChange = { onEvent(EditProfileKidsUiEvent.KidsUpdated(it)) },
            label = { Text(state.kidsTotalTopic) },
            enabled = state.isEnabledState,
        )
        OutlinedTextField(
            value = state.kidsAtHomeValue,
            onValueChange = { onEvent(EditProfileKidsUiEvent.KidsAtHomeUpdated(it)) },
            label = { Text(state.kidsAtHomeTopic) },
            enabled = state.isEnabledState,
        )
        // The button is disabled while isSubmitting is true, so it cannot send a second submit
        // event.
        Button(onClick = { onEvent(EditProfileKidsUiEvent.SubmitDataClicked) }, enabled = !state.isSubmitting) {
            Text(stringResource(R.string.tk_profile_element_save))
        }
    }
}
