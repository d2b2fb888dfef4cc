/*
 * Backs a picker screen where the user browses lifestyle categories, searches across them, toggles
 * lifestyles and saves the set. All state lives in MutableStateFlows: category, selected ids,
 * overlay, search and submit state. They are combined into one uiState, with search input
 * debounced and filtered on the way. onEvent is the only entry point from the UI; it mutates those
 * flows or sends one-shot navigation callbacks through the effects channel. Saving runs
 * updateLifestylesUseCase in viewModelScope, then on success records tracking and either opens the
 * next picker or closes.
 */
package editprofile.lifestyle.picker

import androidx.lifecycle.viewModelScope
import buildconfig.BuildConfigWrapper
import app.callback.Callback
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.core.models.Result
import de.bravivan.dorsano.contract.domain.usecase.TrackProfileElementEditedUseCase
import de.bravivan.dorsano.lifestyle.editstack.domain.usecase.TrackLifestyleChangesUseCase
import de.bravivan.dorsano.lifestyle.editstack.domain.usecase.TrackLifestyleSearchClickUseCase
import de.bravivan.dorsano.lifestyle.editstack.domain.usecase.TrackSuggestionButtonClickedUseCase
import de.bravivan.dorsano.lifestyle.editstack.domain.usecase.TrackSuggestionButtonViewedUseCase
import de.bravivan.dorsano.lifestyle.editstack.domain.usecase.UpdateLifestylesUseCase
import de.bravivan.dorsano.lifestyle.editstack.view.model.LifestylePickerOverlayUiState
import de.bravivan.dorsano.lifestyle.editstack.view.model.LifestylePickerUiEvent
import de.bravivan.dorsano.lifestyle.editstack.view.model.LifestylePickerUiState
import de.bravivan.dorsano.lifestyle.editstack.view.model.LifestyleSection
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.LifestyleIdentifierFilter
import de.bravivan.dorsano.lifestyle.highlights.selection.view.model.SubmitUiState
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.elementvalues.contract.domain.model.Lifestyle
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategory
import de.bravivan.elementvalues.contract.domain.usecase.GetSupportedLifestyleCategoriesUseCase
import de.bravivan.uicomponentscompose.lifestylechip.model.LifestyleChipUiModel
import app.flow.Logger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.navigation5.CloseScreenEvent
import app.navigation5.Navigator
import app.navigation5.OpenValvoNoPickerEvent
import app.navigation5.OpenWelroRaEvent
import resources.ResourceIds
import tracking.LifestyleCategorySelectedEvent

class LifestylePickerViewModelImpl constructor(
    private val initialCategoryId: Long,
    private val preselectedLifestyleIds: Set<Long>,
    private val lifestyleHighlightIds: Set<Long>,
    getSupportedLifestyleCategoriesUseCase: GetSupportedLifestyleCategoriesUseCase,
    private val buildConfigWrapper: BuildConfigWrapper,
    private val lifestyleSectionFactory: LifestyleSectionFactory,
    private val trackLifestyleChangesUseCase: TrackLifestyleChangesUseCase,
    private val lifestyleIdentifierFilter: LifestyleIdentifierFilter,
    private val updateLifestylesUseCase: UpdateLifestylesUseCase,
    private val trackLifestyleSearchClickUseCase: TrackLifestyleSearchClickUseCase,
    private val trackSuggestionButtonViewed: TrackSuggestionButtonViewedUseCase,
    private val trackSuggestionButtonClicked: TrackSuggestionButtonClickedUseCase,
    private val trackProfileElementEditedUseCase: TrackProfileElementEditedUseCase,
    private val trackEventUseCase: TrackEventUseCase
) :
    LifestylePickerViewModel() {

    /**
     * The unlimited channel means trySend is not refused for lack of capacity, so navigation
     * callbacks sent before the UI collects are buffered. receiveAsFlow hands each one to a single
     * collector.
     */
    private val _effects = Channel<Callback<Navigator>>(Channel.UNLIMITED)
    override val effects: Flow<Callback<Navigator>> = _effects.receiveAsFlow()

    private val categoryId = MutableStateFlow(initialCategoryId)

    /**
     * Loaded once at construction; every section build, search and debug action reads this fixed
     * list.
     */
    private val categories: List<LifestyleCategory> = getSupportedLifestyleCategoriesUseCase.invoke()

    /**
     * Starts from the ids passed in. preselectedLifestyleIds itself stays untouched and serves as
     * the baseline in trackSelectionChanges.
     */
    private val selectedIdsState = MutableStateFlow(preselectedLifestyleIds)

    private val searchStateFlow = MutableStateFlow<SearchState>(SearchState.DisabledSearchState)
    private val submitState = MutableStateFlow(SubmitUiState.IDLE)

    /**
     * Disabled and blank states carry an empty term and a zero delay, so they pass through at
     * once. A 1 or 2 character term such as "yo" is dropped here, and the screen keeps its
     * previous result. A term like "yog" waits 500 ms; if "yoga" arrives first, "yog" is never
     * rendered.
     */
    private val searchTermFlow = searchStateFlow.filter {
        isInputValid(it.searchTerm)
    }.debounce { it.delayMillis }

    private val lifestylePickerOverlayUiStateFlow = MutableStateFlow<LifestylePickerOverlayUiState>(LifestylePickerOverlayUiState.NoOverlay)

    /**
     * combine emits only after all five sources have a value. Until then, subscribers see
     * LifestylePickerUiState.Initial. WhileSubscribed keeps the upstream running for 5 s after the
     * last subscriber leaves.
     */
    override val uiState = combine(
        categoryId,
        selectedIdsState,
        lifestylePickerOverlayUiStateFlow,
        searchTermFlow,
        submitState
    ) { category, selectedIds, overlay, searchState, submitUiState ->
        handleState(searchState, category, selectedIds, overlay, submitUiState)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(stopTimeoutMillis = 5000L), LifestylePickerUiState.Initial)


    /**
     * Input over 50 characters is rejected before trimming, so trailing spaces count toward the
     * limit. Input while search is disabled is ignored, so EnableSearch must come first.
     */
    private fun onSearchInput(searchTerm: String) {
        if (searchStateFlow.value is SearchState.DisabledSearchState || !isSearchTermValid(searchTerm)) {
            return
        }

        searchStateFlow.value = SearchState.SearchingState(searchTerm = searchTerm.trim())
    }

    /**
     * A true flag leaves search mode and returns the screen to the category content.
     */
    private fun onSuggestionSubmitted(shouldSubmit: Boolean) {
        if (shouldSubmit) {
            disableSearch()
        }
    }

    /**
     * Tracking fires only on an actual change; tapping the already shown category does nothing.
     */
    private fun selectCategory(id: Long) {
        if (id != categoryId.value) {
            categoryId.value = id
            trackEventUseCase.invoke(LifestyleCategorySelectedEvent)
        }
    }

    /**
     * Called from the combine block each time any source emits; the search branch decides between
     * the full category view and the search result view.
     */
    private fun handleState(
        searchTerm: SearchState,
        category: Long,
        selectedIds: Set<Long>,
        overlay: LifestylePickerOverlayUiState,
        submitUiState: SubmitUiState
    ): LifestylePickerUiState = when (searchTerm) {
        is SearchState.DisabledSearchState -> createMainState(
            categoryId = category,
            selectedIds = selectedIds,
            overlayUiState = overlay,
            submitUiState = submitUiState
        )
        is SearchState.SearchingState -> {
            createSearchState(
                searchTerm = searchTerm.searchTerm,
                categoryId = category,
                selectedIds = selectedIds,
                overlayUiState = overlay
            ).also {
                // uiState.value is still the previously published state here, because this value
                // has not yet left the combine block. That lets the comparison below see the
                // transition.
                trackEmptySearchState(uiState.value, it)
            }
        }
    }

    /**
     * Fires the suggestion-button view event only on a transition from a non-empty search result
     * to an empty one. For example, "yoga" giving two sections then "yogax" giving none fires
     * once; a further empty result does not fire again, since the previous result was already
     * empty.
     */
    private fun trackEmptySearchState(
        previousUiState: LifestylePickerUiState,
        currentUiState: LifestylePickerUiState.Search
    ) {
        (previousUiState as? LifestylePickerUiState.Search)
            ?.result
            ?.isNotEmpty()
            ?.takeIf { it && currentUiState.result.isEmpty() }
            ?.run {
                trackSuggestionButtonViewed.invoke()
            }
    }

    private fun createSearchState(
        searchTerm: String,
        categoryId: Long,
        selectedIds: Set<Long>,
        overlayUiState: LifestylePickerOverlayUiState
    ): LifestylePickerUiState.Search {
        // A blank term, as right after EnableSearch or ResetSearch, shows only the current
        // category. Any other term searches all categories.
        val possibleCategories = if (searchTerm.isBlank()) {
            categories.filter { it.identifier.toLong() == categoryId }
        } else {
            categories
        }

        val lifestyleSections = buildSectionsFromCategories(
            categories = possibleCategories,
            selectedIds = selectedIds,
            searchTerm = searchTerm
        )

        return LifestylePickerUiState.Search(
            searchTerm = searchTerm,
            maxSearchLength = SEARCH_LENGTH_LIMIT,
            result = lifestyleSections,
            overlayUiState = overlayUiState
        )
    }

    /**
     * Counts characters of the raw input against SEARCH_LENGTH_LIMIT (50).
     */
    private fun isSearchTermValid(searchTerm: String): Boolean {
        return searchTerm.length <= SEARCH_LENGTH_LIMIT
    }

    // An empty input resets the search, otherwise a minimum number of characters is required
    private fun isInputValid(searchInput: String) =
        searchInput.isEmpty() || searchInput.length >= MIN_SEARCH_LENGTH_LIMIT

    /**
     * Works on a copy of the current set and publishes the copy, so the StateFlow sees a new
     * value. A selected id listed in lifestyleHighlightIds is not removed here. It opens a
     * confirmation overlay instead, and removal happens later through DeselectLifestyle.
     */
    private fun toggleLifestyle(id: Long) {
        val lifestyleIds = selectedIdsState.value.toMutableSet()
        val hasHighLightFeature = lifestyleHighlightIds.contains(id)
        val contains = lifestyleIds.contains(id)

        if (contains && hasHighLightFeature) {
            showRemovalConfirmation(id)
            return
        }

        if (contains) {
            lifestyleIds.remove(id)
        } else {
            lifestyleIds.add(id)
        }
        selectedIdsState.update { lifestyleIds }
    }

    /**
     * Clears the overlay whether or not the id was selected, so confirming always closes the
     * dialog.
     */
    private fun deselectLifestyle(id: Long) {
        val lifestyleIds = selectedIdsState.value.toMutableSet()
        if (lifestyleIds.contains(id)) {
            lifestyleIds.remove(id)
            selectedIdsState.update { lifestyleIds }
        }

        lifestylePickerOverlayUiStateFlow.value = LifestylePickerOverlayUiState.NoOverlay
    }

    /**
     * The title is looked up in what the user currently sees: the shown section in the content
     * view, or all result sections in search. In any other state no overlay is shown.
     */
    private fun showRemovalConfirmation(id: Long) {
        when (uiState.value) {
            is LifestylePickerUiState.Content -> {
                val lifestyleTitle = findLifestyleTitleInCurrentSection(id)
                lifestylePickerOverlayUiStateFlow.value = LifestylePickerOverlayUiState.LifestyleRemovalConfirmation(
                    lifestyleId = id,
                    lifestyleTitle = lifestyleTitle
                )
            }
            is LifestylePickerUiState.Search -> {
                val lifestyleTitle = findLifestyleTitleInSearchResult(id)
                lifestylePickerOverlayUiStateFlow.value = LifestylePickerOverlayUiState.LifestyleRemovalConfirmation(
                    lifestyleId = id,
                    lifestyleTitle = lifestyleTitle
                )
            }
            else -> {
                //no-op
            }
        }

    }

    private fun findLifestyleTitleInCurrentSection(lifestyleId: Long): String {
        val content = uiState.value as LifestylePickerUiState.Content
        val currentSectionIndex = content.currentSectionIndex
        // Assumes currentSectionIndex is a valid index; createMainState yields 0 when categoryId
        // matches no section, and a list without sections shows no lifestyle to tap.
        return findLifestyleInSections(lifestyleId, listOf(content.lifestyleSections[currentSectionIndex]))
    }

    private fun findLifestyleTitleInSearchResult(lifestyleId: Long): String {
        val search = uiState.value as LifestylePickerUiState.Search
        return findLifestyleInSections(lifestyleId, search.result)
    }

    /**
     * Each chip is cast to EditLifestyleChip. When no chip matches, the title is an empty string.
     */
    private fun findLifestyleInSections(lifestyleId: Long, sections: List<LifestyleSection>): String {
        return sections.firstNotNullOfOrNull { section ->
            section.lifestyles.find {
                (it as LifestyleChipUiModel.EditLifestyleChip).identifier == lifestyleId
            }?.let { (it as LifestyleChipUiModel.EditLifestyleChip).label }
        } ?: ""
    }

    private fun createMainState(
        categoryId: Long,
        selectedIds: Set<Long>,
        overlayUiState: LifestylePickerOverlayUiState,
        submitUiState: SubmitUiState
    ): LifestylePickerUiState.Content {

        // Always built from all categories so the user can switch sections; the search filter is
        // not applied here.
        val sections = buildSectionsFromCategories(
            categories = categories,
            selectedIds = selectedIds
        )
        // Sections with no lifestyles are dropped in buildSectionsFromCategories, so the index is
        // taken over the sections; a category without a section shows the first one.
        val currentCategoryIndex = sections.indexOfFirst {
            it.id == categoryId
        }.coerceAtLeast(0)

        // Example: with no highlight ids and {3} selected, the button reads continue. With any
        // highlight id, or an empty selection, it reads done. The same rule in
        // onSelectionSubmitted chooses between opening the next picker and closing.
        val buttonText = if (canSubmitSelection(selectedIds)) ResourceIds.continueButtonText else ResourceIds.doneButtonText
        return LifestylePickerUiState.Content(
            currentSectionIndex = currentCategoryIndex,
            lifestyleSections = sections,
            overlayUiState = overlayUiState,
            submitState = submitUiState,
            nextButtonRes = buttonText
        )
    }

    /**
     * Sections are built lazily per category with the shared selected set, so chips can show their
     * selection state. Empty sections are then removed, meaning a search with no hits in any
     * category yields an empty list.
     */
    private fun buildSectionsFromCategories(
        categories: List<LifestyleCategory>,
        selectedIds: Set<Long>, searchTerm: String = ""
    ): List<LifestyleSection> = categories
        .asSequence()
        .map { category ->
            val filteredLifestyles = filterLifestyles(searchTerm, category)

            lifestyleSectionFactory.create(
                lifestyleCategoryId = category.identifier,
                lifestyleCategoryTitle = category.title,
                lifestyleCategoryType = category.type,
                lifestyles = filteredLifestyles,
                selectedLifestyleIds = selectedIds
            )
        }.filter { lifestyleSection ->
            lifestyleSection.lifestyles.isNotEmpty()
        }.toList()

    private fun filterLifestyles(
        searchTerm: String,
        category: LifestyleCategory
    ): List<Lifestyle> = if (searchTerm.isBlank()) category.availableLifestyles else category.availableLifestyles.filter {
        // Case-insensitive substring match on the translation, so "YO" matches a translation
        // containing "yoga".
        it.translation.contains(searchTerm, ignoreCase = true)
    }

    /**
     * Starts with an empty term, which passes the debounce immediately and shows the current
     * category in search layout.
     */
    private fun enableSearch() {
        trackLifestyleSearchClickUseCase.invoke()
        searchStateFlow.value = SearchState.SearchingState(searchTerm = "")
    }

    /**
     * Unlike enableSearch, this sends no tracking and does nothing when search is off, so a reset
     * cannot turn search on.
     */
    private fun resetSearch() {
        if (searchStateFlow.value is SearchState.DisabledSearchState) {
            return
        }
        searchStateFlow.value = SearchState.SearchingState(searchTerm = "")
    }

    private fun disableSearch() {
        searchStateFlow.value = SearchState.DisabledSearchState
    }

    /**
     * Tracking runs before navigation and submitState returns to IDLE, so the button leaves its
     * executing state before the screen navigates or closes.
     */
    private fun onSelectionSubmitted(selectedIds: Set<Long>) {
        trackSelectionChanges()
        trackEditOrigin()
        submitState.value = SubmitUiState.IDLE
        if (canSubmitSelection(selectedIds)) {
            sendOpenButtonClicked()
        } else {
            sendClose()
        }
    }

    /**
     * Passes the current search term; when search is disabled the term is empty.
     */
    private fun openSuggestion() {
        val searchTerm = searchStateFlow.value.searchTerm
        _effects.trySend(OpenWelroRaEvent(searchTerm = searchTerm))
        trackSuggestionButtonClicked.invoke()
    }

    private fun sendClose() {
        _effects.trySend(CloseScreenEvent())
    }

    private fun dismissOverlay() {
        lifestylePickerOverlayUiStateFlow.value = LifestylePickerOverlayUiState.NoOverlay
    }

    /**
     * Reads the selection at send time, converted to a list for the event.
     */
    private fun sendOpenButtonClicked() {
        _effects.trySend(OpenValvoNoPickerEvent(preselectedLifestyleIds = selectedIdsState.value.toList()))
    }

    // Debug only: selects or removes all lifestyles of the current category, depending on its first lifestyle
    private fun onTitleClicked() {

        // Outside debug builds the call only logs and returns without touching the selection.
        if (!buildConfigWrapper.isDebug()) {
            Logger.logError()
            return
        }

        // Requires the current category to be present in categories and to contain at least one
        // lifestyle; first() throws otherwise.
        val currentSection = categories.first { it.identifier.toLong() == categoryId.value }
        val nextState = selectedIdsState.value.toMutableSet()
        val firstItem = currentSection.availableLifestyles.first()
        val sectionIds = currentSection.availableLifestyles.map { it.identifier.toLong() }
        // Example: category with ids 1, 2 and 3, where 1 is already selected, becomes all three
        // selected. If 1 is not selected, all three are removed.
        if (firstItem.identifier.toLong() in selectedIdsState.value) {
            nextState.addAll(sectionIds)
        } else {
            nextState.removeAll(sectionIds.toSet())
        }
        selectedIdsState.update { nextState }

    }

    /**
     * EXECUTING reaches the UI through the combine, in the submitState of the content view.
     */
    private fun setSubmitting() {
        submitState.value = SubmitUiState.EXECUTING
    }

    /**
     * Submit, Retry and Next all end here. The selection is read inside the coroutine when it
     * starts. An error shows its message, or an empty string, in an Error overlay and resets
     * submitState. Success hands the same set to onSelectionSubmitted.
     */
    private fun submit() {
        setSubmitting()
        viewModelScope.launch {
            val selectedIds = selectedIdsState.value
            when (val result = updateLifestylesUseCase(selectedIds)) {
                is Result.Error -> {
                    showError(result.error?.message ?: "")
                }
                is Result.Success -> {
                    onSelectionSubmitted(selectedIds)
                }
            }
        }
    }

    /**
     * For each category, the original and current selections are narrowed to that category's
     * lifestyles before comparison. The use case therefore receives per-category sets rather than
     * the whole selection.
     */
    private fun trackSelectionChanges() {
        categories.forEach {
            val previousSelection = lifestyleIdentifierFilter(
                lifestyles = it.availableLifestyles,
                selectedIdentifiers = preselectedLifestyleIds.toList()
            ).map { lifestyle -> lifestyle.identifier }.toSet()

            val currentSelection = lifestyleIdentifierFilter(
                lifestyles = it.availableLifestyles,
                selectedIdentifiers = selectedIdsState.value.toList()
            ).map { lifestyle -> lifestyle.identifier }.toSet()

            trackLifestyleChangesUseCase(
                lifestyleCategoryType = it.type,
                currentSelection = currentSelection,
                previousSelection = previousSelection,
                availableLifestyles = it.availableLifestyles
            )
        }
    }

    private fun trackEditOrigin() {
        trackProfileElementEditedUseCase(EditProfileElementTrackingOrigin.Lifestyle)
    }

    /**
     * Resetting to IDLE first re-enables the button, so Retry can start a new submit.
     */
    private fun showError(errorMsg: String) {
        submitState.value = SubmitUiState.IDLE
        lifestylePickerOverlayUiStateFlow.update { LifestylePickerOverlayUiState.Error(errorMsg) }
    }

    /**
     * Any highlight id disables the continue path entirely, whatever is selected.
     */
    private fun canSubmitSelection(selectedIds: Set<Long>): Boolean {
        return !hasHighlights() && selectedIds.isNotEmpty()
    }

    private fun hasHighlights() = lifestyleHighlightIds.isNotEmpty()

    /**
     * Single dispatcher for UI events; the when is exhaustive over LifestylePickerUiEvent, so
     * adding an event type requires a branch here.
     */
    override fun onEvent(event: LifestylePickerUiEvent) {
        when (event) {
            is LifestylePickerUiEvent.SelectLifestyle -> toggleLifestyle(id = event.lifestyleId)
            is LifestylePickerUiEvent.Close -> sendClose()
            is LifestylePickerUiEvent.EnableSearch -> enableSearch()
            is LifestylePickerUiEvent.Submit -> submit()
            is LifestylePickerUiEvent.Cancel -> sendClose()
            is LifestylePickerUiEvent.Retry -> submit()
            is LifestylePickerUiEvent.Search -> onSearchInput(event.input)
            is LifestylePickerUiEvent.DisableSearch -> disableSearch()
            is LifestylePickerUiEvent.ResetSearch -> resetSearch()
            is LifestylePickerUiEvent.SelectCategory -> selectCategory(event.id)
            is LifestylePickerUiEvent.OnOpenWelroRa -> openSuggestion()
            is LifestylePickerUiEvent.OnSuggestionSubmit -> onSuggestionSubmitted(event.isSubmitted)
            is LifestylePickerUiEvent.Next -> submit()
            is LifestylePickerUiEvent.DeselectLifestyle -> deselectLifestyle(event.id)
            is LifestylePickerUiEvent.CancelLifestyleDeselection -> dismissOverlay()
            LifestylePickerUiEvent.OnTitleClicked -> onTitleClicked()
        }
    }

    /**
     * delayMillis is read by the debounce on searchTermFlow; searchTerm feeds both filtering and
     * the suggestion event.
     */
    private sealed interface SearchState {
        val searchTerm: String
        val delayMillis: Long

        data object DisabledSearchState : SearchState {
            override val delayMillis: Long = 0L
            override val searchTerm = ""

            override fun toString(): String {
                return "Disabled"
            }
        }

        data class SearchingState(override val searchTerm: String) : SearchState {
            /**
             * A blank term has no delay, so clearing the search updates the screen at once, while
             * typed terms wait SEARCH_DELAY_MILLIS.
             */
            override val delayMillis: Long = if (searchTerm.isBlank()) 0L else SEARCH_DELAY_MILLIS

            override fun toString(): String {
                return "Searching(searchTerm=$searchTerm)"
            }
        }
    }

}

/**
 * Maximum raw input length accepted by onSearchInput, also sent to the UI as maxSearchLength.
 */
private const val SEARCH_LENGTH_LIMIT = 50
/**
 * Shortest non-empty term that passes isInputValid and reaches the UI state.
 */
private const val MIN_SEARCH_LENGTH_LIMIT = 3
/**
 * Debounce delay applied to non-blank search terms.
 */
private const val SEARCH_DELAY_MILLIS = 500L
