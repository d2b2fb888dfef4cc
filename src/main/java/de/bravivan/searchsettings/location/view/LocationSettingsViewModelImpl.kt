/*
 * Loads the search passed in through the saved state once, in the view model scope, and publishes
 * it as mapped screen state. userInput and permission are the shared state: load sets both,
 * changeDistanceRange reads the permission and replaces the range in userInput, and onBackClicked
 * compares that range with the original search. Screen events arrive through onEvent, and one-off
 * navigation leaves through the actions channel. Until load has finished, range changes do nothing
 * and back leaves with no change.
 */
package de.bravivan.searchsettings.location.view

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.searchsettings.location.LocationSettingsMapper
import com.google.android.gms.maps.model.LatLng
import de.bravivan.core.models.Result
import de.bravivan.searchsettings.core.domain.model.DistanceSearch
import de.bravivan.searchsettings.location.domain.GetAddressFromPostalAndCountryCodeUseCase
import de.bravivan.searchsettings.location.domain.GetDistanceRangesUseCase
import de.bravivan.searchsettings.location.domain.GetDistanceSearchCountriesUseCaseImpl
import de.bravivan.searchsettings.location.domain.ValidateDistanceSearchUseCaseImpl
import de.bravivan.searchsettings.location.domain.model.AddressResult
import de.bravivan.searchsettings.location.domain.model.DistanceSearchMitigation
import de.bravivan.searchsettings.location.domain.model.DistanceSearchPermission
import de.bravivan.searchsettings.location.domain.usecase.LoadDistanceSearchPermissionUseCase
import de.bravivan.searchsettings.location.view.model.CurrentDistanceRange
import de.bravivan.searchsettings.location.view.model.LocationSettingsData
import de.bravivan.searchsettings.location.view.model.LocationSettingsUiEvent
import de.bravivan.searchsettings.location.view.model.LocationSettingsUiState
import de.bravivan.searchsettings.location.view.model.UserMessage
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import searchsettings.location.navigation.LocationSettingsAction

/**
 * Not in the tree; written minimal from its callers (the screen, the navigator's actions, the
 * tree's LocationSettingsMapper and use cases): it keeps the distance search it was opened with
 * ("ser_distanceSearch"), shows it over the distance ranges of the app's base settings, the
 * search's countries, the member's permission and the postal code's place, and takes a chosen
 * range (a denied permission leads to what lifts it). Going back validates the changed search at
 * the server and hands it back; an unchanged search goes back as null (no change).
 */
class LocationSettingsViewModelImpl internal constructor(
    savedStateHandle: SavedStateHandle,
    private val getDistanceRanges: GetDistanceRangesUseCase,
    private val getDistanceSearchCountries: GetDistanceSearchCountriesUseCaseImpl,
    private val loadDistanceSearchPermission: LoadDistanceSearchPermissionUseCase,
    private val getAddressFromPostalAndCountryCode: GetAddressFromPostalAndCountryCodeUseCase,
    private val validateDistanceSearch: ValidateDistanceSearchUseCaseImpl,
    private val mapper: LocationSettingsMapper,
) : LocationSettingsViewModelBase() {

    /**
     * Null when the screen was opened without a search; load then stops at once and the state
     * stays Empty.
     */
    val distanceSearch: DistanceSearch? = savedStateHandle["ser_distanceSearch"]

    private val uiState = MutableStateFlow<LocationSettingsUiState>(LocationSettingsUiState.Empty)
    private val userMessage = MutableStateFlow<UserMessage>(UserMessage.None)
    /**
     * trySend never suspends; a buffered action waits in the channel until the screen collects it.
     */
    private val actions = Channel<LocationSettingsAction>(Channel.BUFFERED)
    /**
     * Null until load completes. While it is null, publish and range changes do nothing.
     */
    private var userInput: LocationSettingsData? = null
    /**
     * Stays null when the load fails, and changeDistanceRange treats null like a permission that
     * isn't denied.
     */
    private var permission: DistanceSearchPermission? = null

    init {
        viewModelScope.launch { load() }
    }

    private suspend fun load() {
        val search = distanceSearch ?: return
        val ranges = getDistanceRanges()
        // Takes the range whose name matches the search, else the first range, else stops with the
        // state left Empty. Example: a name missing from the ranges selects the first one.
        val range = ranges.firstOrNull { it.name == search.distanceRangeName } ?: ranges.firstOrNull() ?: return
        permission = (loadDistanceSearchPermission() as? Result.Success)?.data
        // A failed lookup leaves the coordinates null instead of stopping the load.
        val address = (getAddressFromPostalAndCountryCode(search.zipCode, search.countryId) as? AddressResult.Success)?.address
        // The radius is the range's metric value.
        userInput = LocationSettingsData(
            CurrentDistanceRange(range, range.metric), search.zipCode, search.countryId,
            address?.let { LatLng(it.latitude, it.longitude) }, null, false,
        )
        publish()
    }

    private fun publish() {
        // Countries and ranges are read again through their use cases on every publish.
        userInput?.let { uiState.value = mapper.map(it, getDistanceSearchCountries(), getDistanceRanges(), permission) }
    }

    override fun getUiState(): StateFlow<LocationSettingsUiState> = uiState

    override fun getUserMessage(): StateFlow<UserMessage> = userMessage

    /**
     * receiveAsFlow hands each action to one collector only, so two collectors would split the
     * actions between them.
     */
    internal fun getActions(): Flow<LocationSettingsAction> = actions.receiveAsFlow()

    override fun onEvent(event: LocationSettingsUiEvent) {
        when (event) {
            // Clearing to None lets the next message show once.
            LocationSettingsUiEvent.UserMessageDisplayed -> userMessage.value = UserMessage.None
            LocationSettingsUiEvent.OnSnackbarActionClicked -> actions.trySend(LocationSettingsAction.OpenAppDetailsSettings)
            is LocationSettingsUiEvent.DistanceRangeChanged -> changeDistanceRange(event.index)
        }
    }

    private fun changeDistanceRange(index: Int) {
        // Any permission that isn't Denied, or none, gives null here, so the range is applied. A
        // denied one keeps the range and sends the action for its mitigation; for example,
        // PURCHASE_SUBSCRIPTION opens the paywall.
        when ((permission as? DistanceSearchPermission.Denied)?.distanceSearchMitigation) {
            null -> {
                // An index outside the ranges is ignored.
                val range = getDistanceRanges().getOrNull(index) ?: return
                userInput = userInput?.copy(currentDistance = CurrentDistanceRange(range, range.metric))
                publish()
            }
            DistanceSearchMitigation.PURCHASE_SUBSCRIPTION -> actions.trySend(LocationSettingsAction.OpenPaywall)
            DistanceSearchMitigation.UPGRADE_SUBSCRIPTION -> actions.trySend(LocationSettingsAction.ShowUpgradeSubscriptionDialog)
            DistanceSearchMitigation.UNKNOWN -> actions.trySend(LocationSettingsAction.ShowAppUpdateDialog)
        }
    }

    override fun onBackClicked() {
        val input = userInput
        val search = distanceSearch
        // Ranges are compared by name only. Example: moved away and back to the original range,
        // the screen navigates up with null and nothing is validated.
        if (input == null || search == null || input.currentDistance.range.name == search.distanceRangeName) {
            actions.trySend(LocationSettingsAction.NavigateUp(null))
            return
        }
        // Only the range name changes; every other field of the original search is kept.
        val changed = search.copy(distanceRangeName = input.currentDistance.range.name)
        viewModelScope.launch {
            // A valid result returns the changed search. An invalid one shows the server's
            // message, and an error shows its message, or no text when it has none.
            when (val result = validateDistanceSearch(changed)) {
                is Result.Success -> actions.trySend(
                    if (result.data.isValid) LocationSettingsAction.NavigateUp(changed)
                    else LocationSettingsAction.ShowValidationFailedDialog(result.data.message)
                )
                is Result.Error -> actions.trySend(LocationSettingsAction.ShowValidationFailedDialog(result.error?.message.orEmpty()))
            }
        }
    }
}
