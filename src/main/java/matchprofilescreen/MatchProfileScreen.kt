package matchprofilescreen

import androidx.compose.runtime.Composable
import de.bravivan.matchprofile.ui.core.model.MatchProfileScrollState
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiState
import ui.MatchProfileContent

/**
 * Written from its callers (`MatchProfileFragment`, `SyvaLioContent`): the partner profile, the
 * tree's collapsing full screen (`ui.MatchProfileContent`: header picture, main info and status tags
 * in a motion layout over the details list, header buttons and bar, the FAB area and snackbars).
 */
@Composable
fun MatchProfileScreen(
    state: MatchProfileUiState,
    scrollState: MatchProfileScrollState,
    onUiEvent: (MatchProfileUiEvent) -> Unit,
) = MatchProfileContent(state, scrollState, onUiEvent)
