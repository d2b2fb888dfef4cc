package searchsettings.compose

import C.e
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.theme.DlsTheme
import compose.navigation.NavigationTopAppBar
import de.bravivan.searchsettings.core.view.SearchSettingsViewModelBase
import strings.SearchSettingsStrings

@Composable
fun SearchSettingsScreen(
    viewModel: SearchSettingsViewModelBase,
    onUpClick: () -> Unit
) {
    // The theme wraps the state collection as well, so the whole screen, content included, sees
    // the same theme values.
    DlsTheme {
        // Collection follows the lifecycle, so state updates stop while the screen is below the
        // started state.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        Scaffold (
            topBar = {
                NavigationTopAppBar(
                    onUpClick = { onUpClick() },
                    title =  SearchSettingsStrings.title
                )
            },
            contentWindowInsets = WindowInsets.e,
            content = {
                SearchSettingsContent(uiState, viewModel::handleUiEvent)
            }
        )
    }
}
