/*
 * Renders the lifestyle edit state from top to bottom and turns each user action into one
 * LifestyleEditStackUiEvent for onUiEvent. It keeps no state of its own. The typed text, whether
 * the field shows, each chip's selection and the loading flag all come from
 * uiState.editStackScreenContent. A change therefore appears only after the receiver of the events
 * produces a new state.
 */
package ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.lifestylechip.EditLifestyleChip
import de.bravivan.dorsano.R
import de.bravivan.dorsano.view.model.LifestyleEditStackUiEvent
import de.bravivan.dorsano.view.model.LifestyleEditStackUiState

/** The lifestyle edit stack: the category's headline, the search field or its button, the chips and submit. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun LifestyleEditStack(uiState: LifestyleEditStackUiState, onUiEvent: (LifestyleEditStackUiEvent) -> Unit) {
    val content = uiState.editStackScreenContent
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row {
            Text(content.headline, Modifier.weight(1f))
            // Closing the whole stack is a separate event from closing only the search field
            // below.
            TextButton(onClick = { onUiEvent(LifestyleEditStackUiEvent.OnCloseClicked) }) { Text(stringResource(R.string.lifestyle_edit_close)) }
        }
        if (content.shouldShowSearchField) {
            // The field is controlled: it shows content.inputText, so typed text appears only once
            // a new state echoes it back. Clearing it, for example by deleting the last letter of
            // "a", sends OnInputTextRemoved rather than OnInputTextChanged("").
            OutlinedTextField(
                value = content.inputText,
                onValueChange = { onUiEvent(if (it.isEmpty()) LifestyleEditStackUiEvent.OnInputTextRemoved else LifestyleEditStackUiEvent.OnInputTextChanged(it)) },
                label = { Text(stringResource(R.string.lifestyle_edit_search)) },
                modifier = Modifier.fillMaxWidth(),
            )
            TextButton(onClick = { onUiEvent(LifestyleEditStackUiEvent.OnCloseSearchFieldClicked) }) { Text(stringResource(R.string.lifestyle_edit_close_search)) }
        } else {
            // While the field is hidden, this button is the only way to open it.
            TextButton(onClick = { onUiEvent(LifestyleEditStackUiEvent.OnSearchFieldIconClicked) }) { Text(stringResource(R.string.lifestyle_edit_search)) }
        }
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each chip sends itself whole, whatever its isSelected, and all chips share
            // content.color as their container.
            content.searchInputResult.forEach { chip ->
                EditLifestyleChip(
                    label = chip.label,
                    selected = chip.isSelected,
                    onClick = { onUiEvent(LifestyleEditStackUiEvent.OnSelectedEditLifestyleChipClicked(chip)) },
                    iconResId = chip.lifestyleIconResId,
                    containerColor = content.color,
                    trailingContent = {},
                )
            }
        }
        // The button is disabled while content.isLoading, so no further OnSubmitClicked can be
        // sent until loading ends.
        Button(onClick = { onUiEvent(LifestyleEditStackUiEvent.OnSubmitClicked) }, enabled = !content.isLoading) {
            Text(stringResource(R.string.lifestyle_edit_submit))
        }
    }
}
