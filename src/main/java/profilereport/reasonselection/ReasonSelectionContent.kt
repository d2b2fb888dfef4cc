/*
 * Renders a scrollable list of report categories, each followed by its reasons as radio rows, and
 * reports a tapped reason as an event. It keeps no selection of its own: the radio state comes
 * from the selected reason in the given state. The screen must feed the chosen reason back for the
 * mark to move.
 */
package profilereport.reasonselection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.bravivan.profilereport.view.dsa.reasonselection.model.ReasonSelectionUiEvent
import de.bravivan.profilereport.view.dsa.reasonselection.model.ReasonSelectionUiState

/**
 * The violation categories with their reasons; a tapped reason is chosen.
 */
@Composable
fun ReasonSelectionContent(
    modifier: Modifier,
    content: ReasonSelectionUiState.Content,
    onEvent: (ReasonSelectionUiEvent) -> Unit,
) {
    // Padding is applied before scrolling, so the padding stays fixed while the content scrolls
    // inside it.
    Column(modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
        content.categories.forEach { category ->
            Text(category.translation, Modifier.padding(top = 12.dp))
            // The whole row and its radio button send the same event, so a tap anywhere on the row
            // selects the reason.
            category.reasons.forEach { reason ->
                Row(
                    Modifier
                        .fillMaxWidth()
                        .clickable { onEvent(ReasonSelectionUiEvent.ReasonClicked(reason)) },
                ) {
                    RadioButton(
                        selected = reason == content.selectedReason,
                        onClick = { onEvent(ReasonSelectionUiEvent.ReasonClicked(reason)) },
                    )
                    Text(reason.translation, Modifier.padding(top = 12.dp))
                }
            }
        }
    }
}
