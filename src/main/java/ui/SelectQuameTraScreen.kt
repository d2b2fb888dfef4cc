/*
 * Draws the attribute choice as one scrolling column: back button, title, the body for the current
 * SelectQuameTraUiState, and the suggestion button. Every tap only sends a
 * SelectQuameTraScreenUiEvent through onEvent. The shown selection changes only when a new state
 * arrives with a different selectedQuameTra.
 */
package ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.bravivan.diversity.view.model.SelectQuameTraScreenUiEvent
import de.bravivan.diversity.view.model.SelectQuameTraUiState

/**
 * The gender attributes of one gender to pick from (a picked one is picked off again by a second
 * tap), with the entry to suggest a missing one; back leaves with the choice.
 */
@Composable
fun SelectQuameTraScreen(
    uiState: SelectQuameTraUiState,
    onEvent: (SelectQuameTraScreenUiEvent) -> Unit,
) {
    // The whole column scrolls, so a long attribute list pushes the suggestion button further
    // down.
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        IconButton(onClick = { onEvent(SelectQuameTraScreenUiEvent.OnNavigateBack) }) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = stringResource(R.string.quametra_select_back),
            )
        }
        Text(text = stringResource(R.string.quametra_select_title), modifier = Modifier.padding(horizontal = 16.dp))
        // The back button and title show in every state; only this part depends on it.
        when (uiState) {
            // Initial and loading show nothing between the title and the suggestion button.
            SelectQuameTraUiState.Initial, SelectQuameTraUiState.ContentLoading -> Unit
            SelectQuameTraUiState.ContentError ->
                Text(text = stringResource(R.string.quametra_select_error), modifier = Modifier.padding(16.dp))
            is SelectQuameTraUiState.Content -> uiState.genderAttributes.forEach { attribute ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onEvent(SelectQuameTraScreenUiEvent.OnQuameTraClick(attribute)) }
                        .padding(horizontal = 16.dp),
                ) {
                    // Selection compares ids, so a selected attribute matches its row even as a
                    // different instance, and a null selectedQuameTra marks no row. With onClick
                    // null, taps go to the clickable row, which covers both the text and the
                    // button.
                    RadioButton(selected = attribute.id == uiState.selectedQuameTra?.id, onClick = null)
                    Text(text = attribute.name)
                }
            }
        }
        // Shown in every state, including error and loading.
        TextButton(
            onClick = { onEvent(SelectQuameTraScreenUiEvent.OnOpenSuggestion) },
            modifier = Modifier.padding(horizontal = 8.dp),
        ) {
            Text(text = stringResource(R.string.quametra_select_suggest))
        }
    }
}
