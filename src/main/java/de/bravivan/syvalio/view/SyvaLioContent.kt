/*
 * Draws the featured profile screen from three inputs: the series state, the embedded profile's
 * state and its scroll position. Series actions go to the fragment's view model, while the profile
 * card's own events go to the fragment's match profile view model.
 */
package de.bravivan.syvalio.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.bravivan.matchprofile.ui.core.model.MatchProfileScrollState
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiState
import de.bravivan.syvalio.view.model.CardState
import de.bravivan.syvalio.view.model.CounterState
import de.bravivan.syvalio.view.model.SyvaLioUiEvent
import de.bravivan.syvalio.view.model.SyvaLioUiState
import matchprofilescreen.MatchProfileScreen
import resources.R

/**
 * The featured profiles: the counter, the profile's card (the partner profile's screen) or the
 * error card, and the like and skip buttons below.
 */
@Composable
fun SyvaLioContent(
    fragment: SyvaLioFragment,
    uiState: SyvaLioUiState,
    profileUiState: MatchProfileUiState,
    scrollState: MatchProfileScrollState,
) {
    val send = { event: SyvaLioUiEvent -> fragment.viewModel.sendUiEvent(event) }
    Column(Modifier.fillMaxSize()) {
        (uiState.headerState as? CounterState.Counter)?.let {
            // The counter appears only when headerState holds a Counter; null shows no header. For
            // example, 2 and 5 fill the string's two arguments in that order.
            Text(stringResource(R.string.featured_profiles_counter, it.currentIndex, it.amountProfiles), Modifier.padding(8.dp))
        }
        // Takes all the height that is left, which keeps the footer at the bottom.
        Box(Modifier.weight(1f)) {
            when (uiState.cardState) {
                is CardState.Content -> MatchProfileScreen(profileUiState, scrollState, fragment.matchProfileViewModel::onUiEvent)
                CardState.Error -> Text(
                    stringResource(R.string.ralnorio_error_retry),
                    Modifier.clickable { send(SyvaLioUiEvent.ErrorTryAgainButtonClick) }.padding(8.dp),
                )
                // With no card yet, an empty box still keeps its space.
                null -> Unit
            }
        }
        // Any non-null footer state shows both buttons.
        if (uiState.footerState != null) {
            Row(Modifier.padding(8.dp)) {
                // clickable comes before padding, so the padded area can be tapped too.
                Text(stringResource(R.string.featured_profiles_skip), Modifier.clickable { send(SyvaLioUiEvent.SkipButtonClick) }.padding(8.dp))
                Text(stringResource(R.string.featured_profiles_like), Modifier.clickable { send(SyvaLioUiEvent.LikeProfileClick) }.padding(8.dp))
            }
        }
    }
}
