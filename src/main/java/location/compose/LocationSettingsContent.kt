package location.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.bravivan.searchsettings.location.view.model.LocationSettingsUiEvent
import de.bravivan.searchsettings.location.view.model.LocationSettingsUiState

/**
 * Not in the tree; written minimal from LocationSettingsScreen: the location settings' content,
 * the postal code, the country and the distance shown as text.
 */
@Composable
internal fun LocationSettingsContent(
    state: LocationSettingsUiState.Content,
    onEvent: (LocationSettingsUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        Text(state.zip)
        state.country?.let { Text(it.name) }
        Text(state.currentDistanceFormatted)
    }
}
