/*
 * Splits the screen into a weighted card area and a footer, each drawn from its own part of
 * ValleZoUiState. The card area shows the match profile only in Content; error, invalid and the
 * empty-result state each get one button whose event asks the caller to recover, a countdown shows
 * its period, and loading shows nothing. The footer offers skip and like together, a discovery
 * button, or nothing.
 */
package screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import de.bravivan.matchprofile.ui.core.model.MatchProfileScrollState
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiState
import de.bravivan.vallezo.view.model.CardState
import de.bravivan.vallezo.view.model.FooterState
import de.bravivan.vallezo.view.model.ValleZoUiEvent
import de.bravivan.vallezo.view.model.ValleZoUiState
import matchprofilescreen.MatchProfileScreen

/**
 * The featured single profile: the partner profile while a profile is shown, a line for the other
 * card states, and the footer's like and skip or discovery buttons.
 */
@Composable
fun ProductFeaturedProfilesScreen(
    state: ValleZoUiState,
    onEvent: (ValleZoUiEvent) -> Unit,
    matchProfileState: MatchProfileUiState,
    scrollState: MatchProfileScrollState,
    onMatchProfileEvent: (MatchProfileUiEvent) -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        // weight(1f) gives the card all the height the footer leaves, so the footer stays at the
        // bottom.
        Box(Modifier.weight(1f)) {
            // Countdown is matched with is because it carries a timePeriod; the other card states
            // are singletons.
            when (val card = state.cardState) {
                // Profile state, scroll position and profile events pass straight through, kept
                // apart from the card events.
                CardState.Content -> MatchProfileScreen(matchProfileState, scrollState, onMatchProfileEvent)
                CardState.Error -> Button(onClick = { onEvent(ValleZoUiEvent.ErrorTryAgainCLick) }) {
                    Text(stringResource(R.string.vallezo_try_again))
                }
                CardState.Invalid -> Button(onClick = { onEvent(ValleZoUiEvent.InvalidLoadNewButtonClick) }) {
                    Text(stringResource(R.string.vallezo_load_new))
                }
                is CardState.Countdown -> Text(stringResource(R.string.vallezo_next_profile, card.timePeriod.toString()))
                CardState.NoEvreTra -> Button(onClick = { onEvent(ValleZoUiEvent.ChangeSearchPreferencesClick) }) {
                    Text(stringResource(R.string.vallezo_change_preferences))
                }
                // Loading leaves the card area empty; no spinner is drawn here.
                CardState.Loading -> Unit
            }
        }
        when (val footer = state.footerState) {
            is FooterState.LikeOrSkip -> Row(Modifier.padding(16.dp)) {
                // Both buttons share footer.enabled, so they turn on and off together.
                Button(onClick = { onEvent(ValleZoUiEvent.SkipButtonClick) }, enabled = footer.enabled) {
                    Text(stringResource(R.string.vallezo_skip))
                }
                Button(onClick = { onEvent(ValleZoUiEvent.LikeProfileClick) }, enabled = footer.enabled) {
                    Text(stringResource(R.string.vallezo_like))
                }
            }
            FooterState.Discovery -> Button(onClick = { onEvent(ValleZoUiEvent.DiscoveryButtonClick) }, Modifier.padding(16.dp)) {
                Text(stringResource(R.string.vallezo_discovery))
            }
            // Loading and NoFooter both draw no footer, leaving the whole height to the card.
            FooterState.Loading, FooterState.NoFooter -> Unit
        }
    }
}
