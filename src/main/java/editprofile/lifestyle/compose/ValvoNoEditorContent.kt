/*
 * Renders the highlight editor purely from ValvoNoEditorUiState and turns every tap and keystroke
 * into a ValvoNoEditorUiEvent for the caller's handler. The composable keeps no state of its own,
 * so the text field shows only what the next state brings back. A row of buttons switches between
 * highlights by index. The selected highlight gets a text field with a character counter, plus
 * delete and sort buttons. The single enabled flag turns every control on or off at once.
 */
package editprofile.lifestyle.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.model.ValvoNoEditorUiEvent
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.model.ValvoNoEditorUiState

/**
 * The highlights to choose from, and the chosen one's text with its length, delete and sort.
 */
@Composable
fun ValvoNoEditorContent(
    modifier: Modifier,
    uiState: ValvoNoEditorUiState,
    uiEventHandler: (ValvoNoEditorUiEvent) -> Unit,
    enabled: Boolean,
) {
    Column(modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row {
            // Switch carries the list position, not the highlight's identifier; with three
            // highlights the buttons send 0, 1 and 2.
            uiState.highlights.forEachIndexed { index, highlight ->
                TextButton(onClick = { uiEventHandler(ValvoNoEditorUiEvent.Switch(index)) }, enabled = enabled) {
                    Text(highlight.label)
                }
            }
        }
        // An out-of-range selectedIndex, such as -1 or any index into an empty list, leaves only
        // the switch row with no field and no buttons.
        uiState.highlights.getOrNull(uiState.selectedIndex)?.let { highlight ->
            val identifier = highlight.identifier.toLong()
            // Text changes and deletion address the highlight by its identifier as a Long, not by
            // index; the counter shows text.length against maxTextLength, for example 42/100, and
            // nothing here trims the input.
            OutlinedTextField(
                value = highlight.text,
                onValueChange = { uiEventHandler(ValvoNoEditorUiEvent.ChangeTextInputValue(identifier, it)) },
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled,
                label = { Text(highlight.label) },
                supportingText = { Text("${highlight.text.length}/${uiState.maxTextLength}") },
            )
            Row {
                TextButton(onClick = { uiEventHandler(ValvoNoEditorUiEvent.Delete(identifier)) }, enabled = enabled) {
                    Text(stringResource(R.string.delete))
                }
                TextButton(onClick = { uiEventHandler(ValvoNoEditorUiEvent.OpenSortingOverlay) }, enabled = enabled) {
                    Text(stringResource(R.string.valvono_editor_sort))
                }
            }
        }
    }
}
