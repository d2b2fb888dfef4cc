package matchprofilescreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.bravivan.matchprofile.ui.core.model.MatchProfileScrollState
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiState
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement

/**
 * The partner profile in its plainest form: a bar with the way back and the overflow menu's
 * entries, the header (name, age, occupation, online tag) and one line per details-list element.
 */
@Composable
fun MatchProfileScreen(
    state: MatchProfileUiState,
    scrollState: MatchProfileScrollState,
    onUiEvent: (MatchProfileUiEvent) -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.padding(8.dp)) {
            if (!state.header.shouldHideBackButton) {
                Text("←", Modifier.clickable { onUiEvent(MatchProfileUiEvent.OnNavigateUp) }.padding(8.dp))
            }
            state.menuConfiguration.menuItems.filter { it.isVisible }.sortedBy { it.order }.forEach { item ->
                Text(item.text, Modifier.clickable { onUiEvent(MatchProfileUiEvent.OnMenuItemClicked(item.itemId)) }.padding(8.dp))
            }
        }
        val header = state.header
        Text(listOf(header.displayName, header.age).filter { it.isNotBlank() }.joinToString(", "), Modifier.padding(8.dp))
        if (header.occupationVisible) Text(header.occupation, Modifier.padding(horizontal = 8.dp))
        LazyColumn(Modifier.padding(8.dp)) {
            items(state.listItems) { element ->
                // The compatibility check entry opens the check (MatchProfileComposableFactory's item).
                val entry = if (element is MatchProfileElement.CompatibilityCheck) Modifier.clickable { onUiEvent(MatchProfileUiEvent.CompatibilityCheckClicked) } else Modifier
                Text(element.line(), entry.padding(vertical = 4.dp))
            }
        }
    }
}

private fun MatchProfileElement.line(): String = when (this) {
    is MatchProfileElement.AboutMeStatement -> aboutMeStatement
    is MatchProfileElement.SingleProfileQuestion -> "$topic: $answer"
    is MatchProfileElement.ProfileQuestionDeck -> profileQuestions.joinToString("\n") { "${it.topic}: ${it.answer}" }
    is MatchProfileElement.ValnoTorItem -> "$label: $value"
    is MatchProfileElement.EntertainmentInfoItem -> "$headlineText: $bodyText"
    is MatchProfileElement.LifestyleItem.LifestyleChipGroupItem -> "$title: " + similarityChips.joinToString { it.similarity.label }
    is MatchProfileElement.ValvoNoItem -> valvoNo.joinToString { it.lifestyleHighlight.toString() }
    is MatchProfileElement.MySong -> song.toString()
    else -> this::class.simpleName.orEmpty()
}
