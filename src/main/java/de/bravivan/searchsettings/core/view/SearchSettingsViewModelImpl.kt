/*
 * Holds the search settings screen state by loading the settings entity once, keeping it in a
 * saved-state flow, turning UI events into copied entities or one-shot effects, and saving on
 * request. The entity flow and a loading flag are combined through the UI state factory into the
 * state the view observes. Effects pass through an unbounded channel read as a flow. A save runs
 * asynchronously and reports its outcome only as an effect, comparing the saved entity's hash with
 * the one recorded at load.
 */
package de.bravivan.searchsettings.core.view

import app.tracking2.TrackingService
import androidx.annotation.IdRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.searchsettings.navigation.SearchSettingsAction
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.core.models.Result
import de.bravivan.searchsettings.core.domain.GetSearchSettingsUseCase
import de.bravivan.searchsettings.core.domain.SaveSearchSettingsUseCase
import de.bravivan.searchsettings.core.domain.UpdateSlideableSearchSettingsUseCase
import de.bravivan.messenger.app.searchsettings.model.ChildDesire
import de.bravivan.messenger.app.searchsettings.model.Children
import de.bravivan.searchsettings.core.domain.model.DistanceSearch
import de.bravivan.messenger.app.searchsettings.model.EducationSetting
import de.bravivan.searchsettings.core.domain.model.Ethnicity
import de.bravivan.messenger.app.searchsettings.model.Income
import de.bravivan.searchsettings.core.domain.model.Religion
import de.bravivan.searchsettings.core.domain.model.SearchMode
import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import de.bravivan.searchsettings.core.domain.model.Smoker
import de.bravivan.searchsettings.core.view.model.SearchSettingsItem
import de.bravivan.searchsettings.core.view.model.SearchSettingsUiEvent
import de.bravivan.searchsettings.core.view.model.SearchSettingsUiState
import de.bravivan.tracking.core.model.TrackingEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lifecycle.getMutableStateFlow
import searchsettings.R
import ui.SearchSettingsUiStateFactory
import country.CountryRepository

class SearchSettingsViewModelImpl(
    private val getSearchSettingsUseCase: GetSearchSettingsUseCase,
    private val saveSearchSettingsUseCase: SaveSearchSettingsUseCase,
    trackingService: TrackingService,
    private val countryRepository: CountryRepository,
    private val updateSlideableSearchSettingsUseCase: UpdateSlideableSearchSettingsUseCase,
    private val uiStateFactory: SearchSettingsUiStateFactory,
    savedStateHandle: SavedStateHandle
) : SearchSettingsViewModelBase(trackingService) {

    private val screenViewEvent = TrackingEvent.SEARCH_SETTINGS_SCREEN_VIEW

    // Hash of the settings as loaded, used to tell whether the user changed anything
    private var lastHash = 0

    /**
     * True from the start of loadSearchSettings until its coroutine finishes, on success and on a
     * returned error alike.
     */
    private val loading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Null until a load succeeds; taken from the saved state handle under the key searchSettings,
     * so a restored view model may start with an entity and skip loading (see init).
     */
    private val searchSettingsState: MutableStateFlow<SearchSettingsEntity?> =
        savedStateHandle.getMutableStateFlow(viewModelScope, "searchSettings", null)

    /**
     * Rebuilt by the factory whenever either source emits; shows Loading until the first combined
     * value and keeps the upstream alive for 5000 ms after the last collector leaves.
     */
    private val uiState: StateFlow<SearchSettingsUiState> = combine(searchSettingsState, loading) { newSearchSettings, newLoading ->
        uiStateFactory.create(newLoading, newSearchSettings)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), SearchSettingsUiState.Loading)

    /**
     * With unlimited capacity trySend never fails for lack of room, and effects sent while nothing
     * collects stay buffered; receiveAsFlow hands each effect to one collector only.
     */
    private val effectChannel: Channel<SearchSettingsAction> = Channel(Channel.UNLIMITED)
    private val effects = effectChannel.receiveAsFlow()

    /**
     * Skipping the load also leaves lastHash at 0, so after a restore isChanged reports any entity
     * whose hash is not 0 as changed.
     */
    init {
        if (searchSettingsState.value == null) {
            loadSearchSettings()
        }
    }

    override fun getScreenViewEvent() = screenViewEvent
    override fun getEffects() = effects
    override fun getUiState() = uiState
    /**
     * Routes each event to one handler; the update handlers do nothing while the entity is still
     * null because they copy through a safe call.
     */
    override fun onUiEvent(uiEvent: SearchSettingsUiEvent) {
        when (uiEvent) {
            is SearchSettingsUiEvent.ItemClicked -> onItemClicked(uiEvent.itemId)
            is SearchSettingsUiEvent.SmokingUpdated -> updateSmoking(uiEvent.smoker)
            is SearchSettingsUiEvent.ChildDesireUpdated -> updateChildDesire(uiEvent.childDesire)
            is SearchSettingsUiEvent.ChildrenUpdated -> updateChildren(uiEvent.children)
            is SearchSettingsUiEvent.EducationUpdated -> updateEducation(uiEvent.education)
            is SearchSettingsUiEvent.IncomeUpdated -> updateIncome(uiEvent.income)
            is SearchSettingsUiEvent.SliderSearchSettingUpdated -> updateSlideableSetting(
                uiEvent.oldItem,
                uiEvent.startValue,
                uiEvent.endValue
            )
            is SearchSettingsUiEvent.EthnicitiesUpdated -> updateEthnicities(uiEvent.ethnicities)
            is SearchSettingsUiEvent.ReligionsUpdated -> updateReligions(uiEvent.religions)
            is SearchSettingsUiEvent.DistanceSearchUpdated -> updateDistanceSearch(uiEvent.distanceSearch)
            is SearchSettingsUiEvent.DorvaFenUpdated -> updateDorvaFen()
            is SearchSettingsUiEvent.OnPremiumItemClicked -> emitPaywall(uiEvent.paywallOrigin)
        }
    }

    /**
     * Returns true and starts an asynchronous save when an entity is loaded, false otherwise; the
     * return inside let leaves save directly, so the run branch only covers a null entity.
     */
    override fun save(): Boolean {
        return searchSettingsState.value?.let {
            saveSearchSettings(it)
            return true
        } ?: run {
            return false
        }
    }

    private fun loadSearchSettings() {
        loading.value = true
        viewModelScope.launch {
            // On error the entity stays null and the view is asked to confirm discarding.
            when (val result = getSearchSettingsUseCase()) {
                is Result.Error -> effectChannel.trySend(SearchSettingsAction.ConfirmDiscard)
                is Result.Success -> {
                    // Recorded before the entity is published; an edit set back to its loaded
                    // value gives the loaded hash again if hashCode depends only on field values.
                    lastHash = result.data.hashCode()
                    // The country repository is seeded here because updateDorvaFen later
                    // reads its countries back into the entity.
                    countryRepository.setSearchCountries(result.data.searchCountries)
                    searchSettingsState.value = result.data
                }
            }
            loading.value = false
        }
    }

    /**
     * Does nothing while the entity is null or when the id matches no branch; ethnicity and
     * religion dialogs get the whole entity, the others at most one field.
     */
    private fun onItemClicked(@IdRes id: Int) {
        searchSettingsState.value?.let {
            when (id) {
                R.id.smoking -> emitSmoking(it)
                R.id.children -> emitChildren(it)
                R.id.childDesire -> emitChildDesire(it)
                R.id.education -> emitEducation(it)
                R.id.income -> emitIncome(it)
                R.id.ethnicity -> emitSettings(it)
                R.id.religion -> emitEntity(it)
                R.id.distanceSearch -> emitDistanceSearch()
                R.id.generalSettings -> emitNoArgEffect()
            }
        }
    }

    private fun emitChildDesire(entitiy: SearchSettingsEntity) {
        // No dialog opens when childDesire is null; income and children follow the same rule.
        entitiy.childDesire?.let {
            effectChannel.trySend(SearchSettingsAction.OpenChildDesireDialog(it))
        }
    }

    private fun emitNoArgEffect() {
        effectChannel.trySend(SearchSettingsAction.OpenPreferencesHelp)
    }

    private fun emitDistanceSearch() {
        // Reads the current state again instead of taking the entity from onItemClicked, and sends
        // its distanceSearch as it stands.
        searchSettingsState.value?.let {
            effectChannel.trySend(SearchSettingsAction.OpenLocationSettings(it.distanceSearch))
        }
    }

    private fun emitEducation(entitiy: SearchSettingsEntity) {
        effectChannel.trySend(SearchSettingsAction.OpenEducationDialog(entitiy.education))
    }

    private fun emitSettings(entitiy: SearchSettingsEntity) {
        effectChannel.trySend(SearchSettingsAction.OpenEthnicityDialog(entitiy))
    }

    private fun emitIncome(entitiy: SearchSettingsEntity) {
        entitiy.income?.let {
            effectChannel.trySend(SearchSettingsAction.OpenIncomeDialog(it))
        }
    }

    private fun emitChildren(entity: SearchSettingsEntity) {
        entity.children?.let {
            effectChannel.trySend(SearchSettingsAction.OpenChildrenDialog(it))
        }
    }

    private fun emitPaywall(paywallOrigin: PaywallOrigin) {
        effectChannel.trySend(SearchSettingsAction.OpenPaywall(paywallOrigin))
    }

    private fun emitEntity(entity: SearchSettingsEntity) {
        effectChannel.trySend(SearchSettingsAction.OpenReligionDialog(entity))
    }

    private fun emitSmoking(entity: SearchSettingsEntity) {
        effectChannel.trySend(SearchSettingsAction.OpenSmokingDialog(entity.smoking))
    }

    private fun saveSearchSettings(entity: SearchSettingsEntity) {
        // The effect reflects the entity passed in at save time, even if the state changes while
        // the save runs; an error yields ConfirmExit, success yields FinishWithSuccess with the
        // change flag.
        viewModelScope.launch {
            effectChannel.trySend(
                when (val result = saveSearchSettingsUseCase(entity)) {
                    is Result.Error -> SearchSettingsAction.ConfirmExit
                    is Result.Success -> SearchSettingsAction.FinishWithSuccess(isChanged(entity))
                }
            )
        }
    }

    /**
     * Compares hashes only, so two different entities with equal hashes count as unchanged.
     */
    private fun isChanged(entity: SearchSettingsEntity) = entity.hashCode() != lastHash

    /**
     * update retries its lambda until its compare-and-set succeeds, and a safe-call copy on null
     * yields null, so these setters change nothing before loading.
     */
    private fun updateChildDesire(childDesire: ChildDesire) = searchSettingsState.update {
        it?.copy(childDesire = childDesire)
    }

    private fun updateChildren(children: Children) = searchSettingsState.update {
        it?.copy(children = children)
    }

    private fun updateDorvaFen() = searchSettingsState.update {
        // Uses the repository's countries at the moment of the event; distanceSearch is kept in
        // the entity unchanged.
        it?.copy(searchMode = SearchMode.COUNTRY_AND_REGION, searchCountries = countryRepository.countries.value)
    }

    private fun updateDistanceSearch(distanceSearch: DistanceSearch?) {
        // A null argument leaves both the search mode and the distance untouched; otherwise the
        // mode becomes DISTANCE and searchCountries stay as they were.
        distanceSearch?.let {
            searchSettingsState.update {
                it?.copy(searchMode = SearchMode.DISTANCE, distanceSearch = distanceSearch)
            }
        }
    }

    private fun updateEducation(education: EducationSetting) = searchSettingsState.update {
        it?.copy(education = education)
    }

    private fun updateEthnicities(ethnicities: List<Ethnicity>) = searchSettingsState.update {
        it?.copy(ethnicities = ethnicities)
    }

    private fun updateIncome(income: Income) = searchSettingsState.update {
        it?.copy(income = income)
    }

    private fun updateReligions(religions: List<Religion>) = searchSettingsState.update {
        it?.copy(religions = religions)
    }

    private fun updateSmoking(smoker: List<Smoker>) = searchSettingsState.update {
        it?.copy(smoking = smoker)
    }

    /**
     * Builds a copy of oldItem whose values carry the new bounds, e.g. startValue 18 and endValue
     * 30 replace only those two fields, and lets the use case fold it into the current entity.
     */
    private fun updateSlideableSetting(oldItem: SearchSettingsItem.SlideableSearchSetting, startValue: Int, endValue: Int) {
        searchSettingsState.update {
            val newItem = oldItem.copy(values = oldItem.values.copy(startValue = startValue, endValue = endValue))
            // The use case runs inside update's lambda, which may run more than once if another
            // update races, and is skipped while the entity is null.
            it?.let { current -> updateSlideableSearchSettingsUseCase(newItem, current) }
        }
    }
}
