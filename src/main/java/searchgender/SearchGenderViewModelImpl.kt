/*
 * Drives the search-gender screen. Init loads the genders into a state flow, click events edit the
 * list held in that state, and submit saves the selected genders and posts them back as a result.
 * storedGenders holds the last list known to the server. The submit button is enabled only while
 * the edited list has a selection and differs from that list. Loading and saving run in
 * viewModelScope, every state change goes through uiState, and navigation leaves as one-off
 * events.
 */
package searchgender

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.core.models.Result
import de.bravivan.settings.profilesettings.searchgender.domain.model.SearchGender
import de.bravivan.settings.profilesettings.searchgender.domain.tracking.SearchGenderSavedTrackingEvent
import de.bravivan.settings.profilesettings.searchgender.domain.usecase.GetSearchGendersUseCase
import de.bravivan.settings.profilesettings.searchgender.domain.usecase.UpdateSearchGendersUseCase
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderBundle
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderBundleModel
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderNavigationEvent
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderUiEvent
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderUiState
import events.MutableNavigationEvents
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mapper.Mapper

/**
 * Loads the genders with the stored choice, lets the member change it and saves the chosen ones.
 * A failed load or save shows the error dialog; closing it goes back.
 */
class SearchGenderViewModelImpl(
    private val getSearchGendersUseCase: GetSearchGendersUseCase,
    private val trackEventUseCase: TrackEventUseCase,
    private val updateSearchGendersUseCase: UpdateSearchGendersUseCase,
    private val searchGenderToSearchGenderBundleModelMapper: Mapper<SearchGender, SearchGenderBundleModel>,
) : SearchGenderViewModel() {

    /**
     * Holds Initial only until init runs, then ContentLoading, then Content once the load returns.
     */
    private val uiState = MutableStateFlow<SearchGenderUiState>(SearchGenderUiState.Initial)
    private val navigationEvents = MutableNavigationEvents<SearchGenderNavigationEvent>()
    /**
     * The edited list is compared against this to decide whether submit is enabled. It stays empty
     * until a load succeeds and is replaced after each successful save.
     */
    private var storedGenders: List<SearchGender> = emptyList()

    init {
        load()
    }

    override fun getUiState(): StateFlow<SearchGenderUiState> = uiState.asStateFlow()

    override fun getNavigationEvents(): LiveData<SearchGenderNavigationEvent> = navigationEvents

    override fun onUiEvent(uiEvent: SearchGenderUiEvent) {
        // Both click events change only a Content state, so clicks that arrive before the load
        // ends are dropped in updateGenders.
        when (uiEvent) {
            is SearchGenderUiEvent.OnAllClicked -> updateGenders { it.copy(selected = uiEvent.isAllSelected) }
            is SearchGenderUiEvent.OnGenderClicked -> updateGenders { gender ->
                if (gender.gender == uiEvent.searchGender.gender) gender.copy(selected = !gender.selected) else gender
            }
            SearchGenderUiEvent.OnNavigateBack -> navigationEvents.postValue(SearchGenderNavigationEvent.NavigateBack)
            SearchGenderUiEvent.OnSubmitClicked -> submit()
        }
    }

    /**
     * Closes the error dialog; the screen then goes back, as there is nothing to edit.
     */
    override fun dismiss() {
        // Only a Content state carries a dialog, so any other state is left as it is, while the
        // back navigation below is posted in every case.
        uiState.update { state ->
            if (state is SearchGenderUiState.Content) state.copy(dialog = SearchGenderDialogContent.NoDialog) else state
        }
        navigationEvents.postValue(SearchGenderNavigationEvent.NavigateBack)
    }

    private fun load() {
        // This is set synchronously in init, before the coroutine starts, so collectors never see
        // Initial once construction has finished.
        uiState.value = SearchGenderUiState.ContentLoading
        viewModelScope.launch {
            // Both branches end in a Content state, so the loading state is always left; after a
            // failure the list is empty and there is nothing to edit.
            uiState.value = when (val result = getSearchGendersUseCase()) {
                is Result.Success -> {
                    storedGenders = result.data
                    SearchGenderUiState.Content(searchGenders = result.data, submitEnabled = false)
                }
                is Result.Error -> SearchGenderUiState.Content(
                    searchGenders = emptyList(),
                    submitEnabled = false,
                    dialog = SearchGenderDialogContent.ErrorDialog,
                )
            }
        }
    }

    /**
     * Applies change to every gender and recomputes submitEnabled. Example: with a stored list of
     * [a selected, b not], clicking b gives both selected, which differs from the stored list and
     * has a selection, so submit is enabled. Clicking b again restores the stored list and
     * disables it. Clearing every gender also disables it.
     */
    private fun updateGenders(change: (SearchGender) -> SearchGender) {
        uiState.update { state ->
            if (state !is SearchGenderUiState.Content) return@update state
            // List equality compares element by element, so toggling a gender back restores
            // equality with storedGenders.
            val genders = state.searchGenders.map(change)
            state.copy(
                searchGenders = genders,
                submitEnabled = genders.any { it.selected } && genders != storedGenders,
            )
        }
    }

    private fun submit() {
        // The click is ignored unless content is shown and at least one gender is selected.
        val state = uiState.value as? SearchGenderUiState.Content ?: return
        val chosen = state.searchGenders.filter { it.selected }
        if (chosen.isEmpty()) return
        // The outcome below is copied from this snapshot, so it replaces whatever the state became
        // while the save ran.
        uiState.value = state.copy(isSubmitting = true)
        viewModelScope.launch {
            when (updateSearchGendersUseCase(chosen)) {
                is Result.Success -> {
                    // The whole list, selected or not, becomes the new baseline, so an unchanged
                    // list keeps submit disabled.
                    storedGenders = state.searchGenders
                    // The event carries the selected genders' values joined by commas; for
                    // example, a and b give "a,b".
                    trackEventUseCase(SearchGenderSavedTrackingEvent(chosen.joinToString(",") { it.gender }))
                    uiState.value = state.copy(isSubmitting = false, submitEnabled = false)
                    // Only the selected genders are mapped into the bundle that the previous
                    // screen receives.
                    navigationEvents.postValue(
                        SearchGenderNavigationEvent.NavigateBackWithResult(
                            SearchGenderBundle(chosen.map(searchGenderToSearchGenderBundleModelMapper::map))
                        )
                    )
                }
                is Result.Error -> uiState.value = state.copy(isSubmitting = false, dialog = SearchGenderDialogContent.ErrorDialog)
            }
        }
    }
}
