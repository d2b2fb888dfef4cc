/*
 * Defines the contract for a profile settings screen model: an observable UI state, a separate
 * stream of effects, and one method that takes UI events.
 */
package profilesettings

import androidx.lifecycle.ViewModel
import de.bravivan.settings.profilesettings.datasettings.view.model.ProfileSettingsUiEvent
import de.bravivan.settings.profilesettings.datasettings.view.model.ProfileSettingsUiState
import effects.ProfileSettingsEffect
import kotlinx.coroutines.flow.StateFlow as P_2
import kotlinx.coroutines.flow.Flow as g_2

abstract class ProfileSettingsViewModel: ViewModel() {
    /**
     * A StateFlow always holds a value, so new collectors get the latest state at once.
     */
    abstract val uiState: P_2<ProfileSettingsUiState>
    abstract val effects: g_2<ProfileSettingsEffect>
    abstract fun onEvent(event: ProfileSettingsUiEvent)
}
