/*
 * Declares what a search settings screen needs from its view model: a flow of navigation effects,
 * an observable UI state, one entry point for UI events and a save call. It builds on the tracking
 * base view model.
 */
package de.bravivan.searchsettings.core.view

import tracking.BaseViewModel
import app.tracking2.TrackingService
import app.searchsettings.navigation.SearchSettingsAction
import de.bravivan.searchsettings.core.view.model.SearchSettingsUiEvent
import de.bravivan.searchsettings.core.view.model.SearchSettingsUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import lifecycle.SavedStateViewModelFactory

abstract class SearchSettingsViewModelBase(trackingService: TrackingService) : BaseViewModel(trackingService) {

    abstract fun getEffects(): Flow<SearchSettingsAction>
    abstract fun getUiState(): StateFlow<SearchSettingsUiState>
    abstract fun onUiEvent(uiEvent: SearchSettingsUiEvent)
    abstract fun save(): Boolean

    /**
     * The factory builds the concrete implementation class, not this base type.
     */
    interface Factory : SavedStateViewModelFactory<SearchSettingsViewModelImpl>
}
