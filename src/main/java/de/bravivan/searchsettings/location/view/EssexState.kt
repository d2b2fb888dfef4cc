/*
 * The view model's face toward the location screen: two StateFlows to observe, one for the screen
 * state and one for user messages, plus an input for events and a separate back call.
 */
package de.bravivan.searchsettings.location.view

import de.bravivan.searchsettings.location.view.model.LocationSettingsUiEvent
import de.bravivan.searchsettings.location.view.model.LocationSettingsUiState
import de.bravivan.searchsettings.location.view.model.UserMessage
import kotlinx.coroutines.flow.StateFlow

/**
 * Not in the tree; written from LocationSettingsScreen: what the location settings screen reads
 * from its view model and sends to it.
 */
interface EssexState {
    fun getUiState(): StateFlow<LocationSettingsUiState>
    fun getUserMessage(): StateFlow<UserMessage>
    fun onEvent(event: LocationSettingsUiEvent)
    fun onBackClicked()
}
