package de.bravivan.searchsettings.location.view

import androidx.lifecycle.SavedStateHandle
import de.bravivan.searchsettings.core.domain.model.DistanceSearch
import de.bravivan.searchsettings.location.view.model.LocationSettingsUiEvent
import de.bravivan.searchsettings.location.view.model.LocationSettingsUiState
import de.bravivan.searchsettings.location.view.model.UserMessage
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import searchsettings.location.navigation.LocationSettingsAction

/**
 * Not in the tree; written minimal from its callers (the screen, the navigator's actions): it
 * keeps the distance search it was opened with ("ser_distanceSearch"). The content stays Empty:
 * the distance ranges come from the app's base settings (GetSettingsUseCase), which nothing in
 * the tree provides. Going back leaves the search unchanged (a null result).
 */
class LocationSettingsViewModelImpl(
    savedStateHandle: SavedStateHandle,
) : LocationSettingsViewModelBase() {

    val distanceSearch: DistanceSearch? = savedStateHandle["ser_distanceSearch"]

    private val uiState = MutableStateFlow<LocationSettingsUiState>(LocationSettingsUiState.Empty)
    private val userMessage = MutableStateFlow<UserMessage>(UserMessage.None)
    private val actions = Channel<LocationSettingsAction>(Channel.BUFFERED)

    override fun getUiState(): StateFlow<LocationSettingsUiState> = uiState

    override fun getUserMessage(): StateFlow<UserMessage> = userMessage

    internal fun getActions(): Flow<LocationSettingsAction> = actions.receiveAsFlow()

    override fun onEvent(event: LocationSettingsUiEvent) {
        when (event) {
            LocationSettingsUiEvent.UserMessageDisplayed -> userMessage.value = UserMessage.None
            LocationSettingsUiEvent.OnSnackbarActionClicked -> actions.trySend(LocationSettingsAction.OpenAppDetailsSettings)
        }
    }

    override fun onBackClicked() {
        actions.trySend(LocationSettingsAction.NavigateUp(null))
    }
}
