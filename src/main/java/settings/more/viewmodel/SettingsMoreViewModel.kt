/*
 * Declares what a settings-more screen relies on: a flow of one-off navigation events, a state
 * flow of UI state, and a single entry point for UI events.
 */
package settings.more.viewmodel

import androidx.lifecycle.ViewModel
import de.bravivan.settings.more.view.model.SettingsMoreUiEvent
import de.bravivan.settings.more.view.model.SettingsMoreUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import settings.more.navigation.SettingsMoreNavigationEvent

abstract class SettingsMoreViewModel : ViewModel() {
    abstract fun getNavigationEvents(): Flow<SettingsMoreNavigationEvent>
    abstract fun getUiState(): StateFlow<SettingsMoreUiState>
    abstract fun onEvent(event: SettingsMoreUiEvent)
}
