/*
 * Draws the completeness rows from the UI state and turns a tap on a row into an ActionRequested
 * event carrying that row's action.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import de.bravivan.messenger.app.profile.editable.completeness.view.model.CompletenessUiState
import unnamed.BaseProfileFragment

/**
 * The rows of the older completeness screen; a tap reports the row's action. Nothing shows before
 * the first content.
 */
@Composable
fun ComponentsList(state: CompletenessUiState, onUiEvent: (BaseProfileFragment) -> Unit) {
    // Every state other than Content returns before any layout, so the composable emits nothing at
    // all.
    if (state !is CompletenessUiState.Content) return
    Column(Modifier.fillMaxWidth()) {
        // Rows appear in list order; an empty list leaves only the empty column.
        state.completenessComponents.forEach { component ->
            Column(
                Modifier
                    .fillMaxWidth()
                    .clickable { onUiEvent(BaseProfileFragment.ActionRequested(component.action)) }
                    .padding(16.dp),
            ) {
                // Bold sets the title apart from the description drawn under it.
                Text(component.title, fontWeight = FontWeight.Bold)
                Text(component.description)
            }
        }
    }
}
