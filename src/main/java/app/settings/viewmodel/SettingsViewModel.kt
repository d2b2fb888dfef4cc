/*
 * Declares what a settings screen binds to: a stream of screen state, a stream of one-off
 * navigation events, and a single entry point for every UI event.
 */
package app.settings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import de.bravivan.settings.overview.view.model.SettingsUIEvent
import de.bravivan.settings.overview.view.model.SettingsUiState
import kotlinx.coroutines.flow.StateFlow
import navigation.NavigationEvent2 as NavigationEvent

abstract class SettingsViewModel : ViewModel() {
    abstract val uiState: StateFlow<SettingsUiState>
    abstract val navigationEvents: LiveData<NavigationEvent>

    abstract fun onEvent(event: SettingsUIEvent)
}
