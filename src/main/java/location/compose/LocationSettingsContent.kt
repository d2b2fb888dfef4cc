/*
 * Renders the location settings as a column of text lines above a slider, and the slider sends
 * each new distance range to onEvent.
 */
package location.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.bravivan.searchsettings.location.view.model.LocationSettingsUiEvent
import de.bravivan.searchsettings.location.view.model.LocationSettingsUiState
import kotlin.math.roundToInt

/**
 * Not in the tree; written minimal from LocationSettingsScreen and the UI state: the location
 * settings' content, the postal code, the country, the distance shown as text and the slider over
 * the distance ranges (one step a range).
 */
@Composable
internal fun LocationSettingsContent(
    state: LocationSettingsUiState.Content,
    onEvent: (LocationSettingsUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        Text(state.zip)
        // The country line is left out when no country is set.
        state.country?.let { Text(it.name) }
        Text(state.currentDistanceFormatted)
        // Slider stops are whole range indices. With maxDistanceRange 4, steps is 3, giving stops
        // 0 to 4; a drag to 2.6 rounds to 3 and sends DistanceRangeChanged(3). The coercion keeps
        // steps at 0 when the maximum is 0.
        Slider(
            value = state.currentDistanceRange.toFloat(),
            onValueChange = { onEvent(LocationSettingsUiEvent.DistanceRangeChanged(it.roundToInt())) },
            valueRange = 0f..state.maxDistanceRange.toFloat(),
            steps = (state.maxDistanceRange - 1).coerceAtLeast(0),
        )
    }
}
