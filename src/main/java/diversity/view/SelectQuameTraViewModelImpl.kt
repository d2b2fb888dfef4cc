/*
 * Drives the attribute selection screen: on creation it loads attributes for the argument's
 * gender, moves through Loading to Content or ContentError, and turns UI events into selection
 * changes, tracking events and one-shot navigation events. Writes go to mutableUiState, while
 * readers, navigateBack included, see the debounced uiState derived from it. Navigation events
 * travel over a channel exposed as a flow, and tracking categories come from mapping the
 * argument's origin.
 */
package diversity.view

import androidx.lifecycle.viewModelScope
import app.flow.debounceValue
import mapper.Mapper
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.core.models.Result
import de.bravivan.diversity.contract.domain.model.Origin
import de.bravivan.diversity.domain.LoadGenderAttributesUseCase
import de.bravivan.diversity.domain.model.DiversityQuameTra
import de.bravivan.diversity.suggestion.view.model.QuameTraTrackingEvent
import de.bravivan.diversity.view.model.SelectQuameTraScreenUiEvent
import de.bravivan.diversity.view.model.SelectQuameTraUiState
import de.bravivan.diversity.view.model.SelectQuameTraViewModelArgument
import diversity.navigation.SelectGenderAttributeNavigationEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SelectQuameTraViewModelImpl(
    private val arguments: SelectQuameTraViewModelArgument,
    private val loadGenderAttributesUseCase: LoadGenderAttributesUseCase,
    private val trackEventUseCase: TrackEventUseCase,
    private val categoryMapper: Mapper<Origin, String>,
) : SelectQuameTraViewModel() {

    private val mutableUiState = MutableStateFlow<SelectQuameTraUiState>(SelectQuameTraUiState.Initial)

    /**
     * The predicate marks ContentLoading as the state debounceValue handles with the 100 ms and
     * 500 ms limits; stateIn starts from Initial and runs the upstream only while uiState has
     * subscribers.
     */
    override val uiState: StateFlow<SelectQuameTraUiState> = mutableUiState
        .debounceValue(timeOutMillis = 100L, minDurationMillis = 500L) { state -> state is SelectQuameTraUiState.ContentLoading }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), SelectQuameTraUiState.Initial)

    /**
     * A Channel created without a capacity is a rendezvous channel, so trySend succeeds only when
     * a collector is already waiting; otherwise that event is not delivered.
     */
    private val mutableNavigationEvents = Channel<SelectGenderAttributeNavigationEvent>()
    override val navigationEvents: Flow<SelectGenderAttributeNavigationEvent> = mutableNavigationEvents.receiveAsFlow()

    init {
        loadGenderAttributes()
    }

    private fun loadGenderAttributes() {
        // mutableUiState moves to ContentLoading before the use case runs, because launch only
        // schedules the coroutine.
        showContentLoading()

        viewModelScope.launch {
            when (val result = loadGenderAttributesUseCase(arguments.gender)) {
                is Result.Error -> showError()
                is Result.Success -> handleAttributes(result.data)
            }
        }
    }

    private fun navigateBack() {
        val content = uiState.value as? SelectQuameTraUiState.Content
        // This reads the debounced uiState, not mutableUiState; when that is not Content yet, the
        // argument's initial attribute is used. Example: Content with no selection yields null and
        // a Cancel click, even if the argument had an initial attribute.
        val selectedAttribute = if (content != null) content.selectedQuameTra else arguments.initialAttribute

        // Leaving without any attribute chosen is tracked as a cancel
        if (selectedAttribute == null) {
            trackClick(label = "Cancel")
        }

        mutableNavigationEvents.trySend(
            SelectGenderAttributeNavigationEvent.NavigateBack(initialOrSelectedQuameTra = selectedAttribute)
        )
    }

    private fun openSuggestion() {
        trackClick(label = "suggest_gender")
        mutableNavigationEvents.trySend(SelectGenderAttributeNavigationEvent.OpenSuggestion(origin = arguments.origin))
    }

    /**
     * An empty successful result is shown the same way as a failed load.
     */
    private fun handleAttributes(attributes: List<DiversityQuameTra>) {
        if (attributes.isEmpty()) {
            showContentError()
        } else {
            showContent(attributes = attributes)
        }
    }

    private fun showContent(attributes: List<DiversityQuameTra>) {
        // Content starts with the argument's initial attribute preselected, which may be null.
        mutableUiState.value = SelectQuameTraUiState.Content(
            genderAttributes = attributes,
            selectedQuameTra = arguments.initialAttribute,
        )
    }

    private fun showError() {
        showContentError()
    }

    private fun showContentError() {
        mutableUiState.value = SelectQuameTraUiState.ContentError
    }

    private fun showContentLoading() {
        mutableUiState.value = SelectQuameTraUiState.ContentLoading
    }

    private fun trackClick(label: String) {
        trackEventUseCase(
            QuameTraTrackingEvent(
                action = "click",
                label = label,
                category = categoryMapper.map(arguments.origin),
            )
        )
    }

    private fun selectQuameTra(attribute: DiversityQuameTra) {
        // update applies the change atomically to the current value; clicks that arrive before
        // Content loads leave the state unchanged.
        mutableUiState.update { state ->
            if (state is SelectQuameTraUiState.Content) {

                // Clicking the already selected attribute deselects it
                val isDeselection = attribute.id == state.selectedQuameTra?.id
                // Matching is by id: with id 3 selected, clicking id 3 clears the selection and
                // clicking id 5 selects 5.
                val updatedAttribute = if (isDeselection) null else attribute

                state.copy(selectedQuameTra = updatedAttribute)
            } else {
                state
            }
        }
    }

    override fun onEvent(event: SelectQuameTraScreenUiEvent) {
        when (event) {
            is SelectQuameTraScreenUiEvent.OnQuameTraClick -> selectQuameTra(event.selectedQuameTra)
            is SelectQuameTraScreenUiEvent.OnNavigateBack -> navigateBack()
            SelectQuameTraScreenUiEvent.OnOpenSuggestion -> openSuggestion()
        }
    }

    /**
     * Screen views carry no label, unlike clicks, but use the same category derived from the
     * origin.
     */
    override fun trackScreenView() {
        trackEventUseCase(
            QuameTraTrackingEvent(
                action = "screen_view",
                category = categoryMapper.map(arguments.origin),
            )
        )
    }
}
