/*
 * Loads the violation categories through ReportProfileReasonsRepository as soon as the ViewModel
 * is created. Every state is built by ReasonSelectionStateMapper from two fields: the loaded
 * categories and the selected reason. A click resolves a ReasonListItem back to its
 * ReportingReason by name. Save and Back leave through a buffered navigation channel that the
 * fragment collects.
 */
package de.bravivan.profilereport.view.dsa.reasonselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.profilereport.module.ReasonSelectionStateMapper
import de.bravivan.core.models.Result
import de.bravivan.profilereport.domain.model.ReportingReason
import de.bravivan.profilereport.domain.model.ViolationCategory
import de.bravivan.profilereport.view.dsa.reasonselection.model.ReasonListItem
import de.bravivan.profilereport.view.dsa.reasonselection.model.ReasonSelectionUiEvent
import de.bravivan.profilereport.view.dsa.reasonselection.model.ReasonSelectionUiState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import repository.ReportProfileReasonsRepository

/**
 * Loads the violation categories from the server and keeps the reason the user picks; saving
 * hands the reason back to the report form, back leaves without one.
 */
class ReasonSelectionViewModel(
    private val reasonsRepository: ReportProfileReasonsRepository,
    private val stateMapper: ReasonSelectionStateMapper,
) : ViewModel() {

    sealed interface NavigationEvent {
        data class Save(val reason: ReasonListItem) : NavigationEvent
        data object Back : NavigationEvent
    }

    /**
     * Kept between loads, so a retry passes the old list to the mapper while loading; a failed
     * load replaces it with an empty list.
     */
    private var categories: List<ViolationCategory> = emptyList()
    private var selectedReason: ReportingReason? = null

    /**
     * Replaced at once by loadCategories in init, which maps the loading state itself.
     */
    private val _uiState = MutableStateFlow<ReasonSelectionUiState>(ReasonSelectionUiState.Loading)
    val uiState: StateFlow<ReasonSelectionUiState> = _uiState

    private val navigationChannel = Channel<NavigationEvent>(Channel.BUFFERED)
    val navigationEvents: Flow<NavigationEvent> = navigationChannel.receiveAsFlow()

    init {
        loadCategories()
    }

    fun onEvent(event: ReasonSelectionUiEvent) {
        when (event) {
            ReasonSelectionUiEvent.Retry -> loadCategories()
            ReasonSelectionUiEvent.OnBack -> navigationChannel.trySend(NavigationEvent.Back)
            // Nothing is sent while no reason is selected.
            ReasonSelectionUiEvent.OnSave -> selectedReason?.let {
                navigationChannel.trySend(NavigationEvent.Save(ReasonListItem(it.name, it.translation)))
            }
            is ReasonSelectionUiEvent.ReasonClicked -> {
                // Searches the reasons of all categories by name and takes the first match; a name
                // that is not found clears the selection.
                selectedReason = categories.flatMap { it.reasons }.firstOrNull { it.name == event.reason.name }
                _uiState.value = stateMapper.mapState(categories, selectedReason, isLoading = false)
            }
        }
    }

    private fun loadCategories() {
        // Sets the loading state before the request, with the current categories and selection
        // passed in unchanged.
        _uiState.value = stateMapper.mapState(categories, selectedReason, isLoading = true)
        viewModelScope.launch {
            // Retry calls this again and keeps selectedReason, so a reason chosen before the
            // reload stays selected after it.
            categories = when (val result = reasonsRepository.getViolationCategories()) {
                is Result.Success -> result.data
                is Result.Error -> emptyList()
            }
            _uiState.value = stateMapper.mapState(categories, selectedReason, isLoading = false)
        }
    }
}
