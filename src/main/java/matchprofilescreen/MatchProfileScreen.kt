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
import buttons.PrimaryButtonStyles
import androidx.compose.ui.res.stringResource
import app.matchprofile.compose.MatchProfilePhotoSingle
import app.matchprofile.compose.MySongComposable
import ui.MatchProfileMainInfo
import ui.MatchProfileOverflowMenu
import ui.MatchProfilePicture
import androidx.compose.foundation.layout.height
import ui.MatchProfileStatusTagRow

/**
 * The partner profile in its plainest form: a bar with the way back and the full screen's
 * `MatchProfileOverflowMenu`, the header (the full screen's `MatchProfileMainInfo` and `MatchProfileStatusTagRow`) and one
 * line per details-list element.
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
            // The full screen's overflow menu: its entries drop down from the menu button.
            MatchProfileOverflowMenu(
                state.menuConfiguration, app.R.drawable.ic_menu, PrimaryButtonStyles.icon050(), PrimaryButtonStyles.skin4(),
                stringResource(app.R.string.match_profile_menu_label),
            ) { onUiEvent(MatchProfileUiEvent.OnMenuItemClicked(it)) }
        }
        // The header's sections of the full screen: the profile picture (its height bounded here, as
        // the collapsing header of the full screen bounds it), name, age, occupation and badges, then the status tags.
        MatchProfilePicture(Modifier.height(240.dp), state.header, state.header.profilePicture?.size?.aspectRatio?.value ?: 1f, onUiEvent)
        MatchProfileMainInfo(state.header, Modifier.padding(8.dp), onUiEvent)
        MatchProfileStatusTagRow(state.header, Modifier.padding(horizontal = 8.dp))
        LazyColumn(Modifier.padding(8.dp)) {
            items(state.listItems) { element ->
                // The compatibility check entry opens the check (MatchProfileComposableFactory's item).
                val entry = if (element is MatchProfileElement.CompatibilityCheck) Modifier.clickable { onUiEvent(MatchProfileUiEvent.CompatibilityCheckClicked) } else Modifier
                // A single photo is the full screen's photo item, with its teaser and real-time badge.
                if (element is MatchProfileElement.SingleProfilePhoto) {
                    MatchProfilePhotoSingle(element, Modifier.padding(vertical = 4.dp), onUiEvent)
                } else if (element is MatchProfileElement.MySong) {
                    MySongComposable(element, Modifier.padding(vertical = 4.dp), onUiEvent)
                } else {
                    Text(element.line(), entry.padding(vertical = 4.dp))
                }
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
    else -> this::class.simpleName.orEmpty()
}
