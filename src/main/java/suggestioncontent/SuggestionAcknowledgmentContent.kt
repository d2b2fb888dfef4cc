/*
 * Lays out a title, a message and a full-width button in a padded column, and turns the button tap
 * into the OnButtonClick event.
 */
package suggestioncontent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.bravivan.uicomponentscompose.suggestions.model.SuggestionAcknowledgmentUiEvent

/** Thanks for a suggestion: a title, a message and one button. */
@Composable
fun SuggestionAcknowledgmentContent(
    modifier: Modifier,
    title: String,
    message: String,
    buttonLabel: String,
    onEvent: (SuggestionAcknowledgmentUiEvent) -> Unit,
) {
    // The caller's modifier comes first, then 16 dp of padding inside it, with 16 dp between the
    // three children.
    Column(modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(title)
        Text(message)
        // The button sends the same event on every tap and leaves its handling to the caller. Its
        // own modifier makes it fill the column's width.
        Button(onClick = { onEvent(SuggestionAcknowledgmentUiEvent.OnButtonClick) }, modifier = Modifier.fillMaxWidth()) {
            Text(buttonLabel)
        }
    }
}
