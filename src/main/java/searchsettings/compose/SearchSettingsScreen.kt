/*
 * Draws the search settings screen inside DlsTheme. The top bar's back action calls onUpClick. The
 * body shows SearchSettingsContent only while the view model's state is Content. UI events from
 * the content go straight to the view model's onUiEvent.
 */
package searchsettings.compose

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.theme.DlsTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import compose.navigation.NavigationTopBar
import de.bravivan.searchsettings.core.view.model.SearchSettingsUiState
import de.bravivan.searchsettings.core.view.SearchSettingsViewModelBase
import strings.SearchSettingsStrings

@Composable
fun SearchSettingsScreen(
    viewModel: SearchSettingsViewModelBase,
    onUpClick: () -> Unit
) {
    DlsTheme {
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
        // resumes when it returns.
        val uiState by viewModel.getUiState().collectAsStateWithLifecycle()
        Scaffold (
            topBar = {
                NavigationTopBar(
                    onBackClick = { onUpClick() },
                    title =  SearchSettingsStrings.title
                )
            },
            contentWindowInsets = WindowInsets(0, 0, 0, 0),
            content = { padding ->
                (uiState as? SearchSettingsUiState.Content)?.let {
                    // The Scaffold padding is applied so the content clears the top bar. Any state
                    // other than Content leaves the body empty.
                    SearchSettingsContent(it, Modifier.padding(padding), viewModel::onUiEvent)
                }
            }
        )
    }
}
