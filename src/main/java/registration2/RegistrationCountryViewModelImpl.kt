/*
 * Drives a registration screen where the user picks a country. It resolves a starting country,
 * keeps the selection both in a use-case store and in SavedStateHandle, and exposes a UI state
 * flow plus a channel of one-shot navigation effects. UI events run in coroutines on
 * viewModelScope. The next and back actions only set a leaving transition; the country is
 * submitted, or navigate-back is sent, once the view reports that the transition animation has
 * ended. The last saved transition lets a recreated screen pick the matching entering animation.
 */
package registration2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.device2.LocaleProvider
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.ownerlocation.domain.usecases.ClearTemporaryOwnerLocationUseCase
import de.bravivan.contract.ownerlocation.domain.usecases.StoreTemporaryOwnerLocationUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.diversity.contract.domain.IsDiversityRegistrationForCountryEnabledUseCase
import de.bravivan.diversity.contract.domain.IsGenderInfoForPersonDataEnabledUseCase
import de.bravivan.messenger.app.login.registration.country.domain.GetCountriesRegistrationCountryUseCase
import de.bravivan.messenger.app.login.registration.country.domain.GetPreSelectedCountryRegistrationCountryUseCase
import de.bravivan.messenger.app.login.registration.country.domain.GetSelectedCountryRegistrationCountryUseCase
import de.bravivan.messenger.app.login.registration.country.domain.IsCountryValidRegistrationCountryUseCase
import de.bravivan.messenger.app.login.registration.country.domain.IsValidForSelectionRegistrationCountryUseCase
import de.bravivan.messenger.app.login.registration.country.domain.SelectCountryRegistrationCountryUseCase
import de.bravivan.messenger.app.login.registration.country.domain.model.SignUpCountry
import de.bravivan.messenger.app.login.registration.country.domain.tracking.RegistrationCountryOpenSelectionTrackingEvent
import de.bravivan.messenger.app.login.registration.country.domain.tracking.RegistrationCountryScreenViewTrackingEvent
import de.bravivan.messenger.app.login.registration.country.domain.tracking.RegistrationCountrySelectTrackingEvent
import de.bravivan.messenger.app.login.registration.country.domain.tracking.RegistrationCountrySubmitTrackingEvent
import de.bravivan.messenger.app.login.registration.country.domain.tracking.RegistrationCountryUnknownTrackingEvent
import de.bravivan.messenger.app.login.registration.country.view.model.NextButtonState
import de.bravivan.messenger.app.login.registration.country.view.model.RegistrationCountryUi
import de.bravivan.messenger.app.login.registration.country.view.model.RegistrationCountryUiEvent
import de.bravivan.messenger.app.login.registration.country.view.model.RegistrationCountryUiState
import de.bravivan.messenger.app.login.registration.country.view.model.TransitionState
import de.bravivan.messenger.app.login.registration.country.view.model.isEnabled
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import registration5.RegistrationCountryMapper
import login.registration.CountryLocaleFormatter
import mapper.Mapper
import navigation2.NavigationEvent2

class RegistrationCountryViewModelImpl(
    private val savedStateHandle: SavedStateHandle,
    private val storeTemporaryOwnerLocationUseCase: StoreTemporaryOwnerLocationUseCase,
    private val getCountriesUseCase: GetCountriesRegistrationCountryUseCase,
    private val getSelectedCountryUseCase: GetSelectedCountryRegistrationCountryUseCase,
    private val selectCountryUseCase: SelectCountryRegistrationCountryUseCase,
    private val clearTemporaryOwnerLocationUseCase: ClearTemporaryOwnerLocationUseCase,
    private val isValidForSelectionUseCase: IsValidForSelectionRegistrationCountryUseCase,
    private val getPreSelectedCountryUseCase: GetPreSelectedCountryRegistrationCountryUseCase,
    private val isCountryValidUseCase: IsCountryValidRegistrationCountryUseCase,
    private val isGenderInfoForPersonDataEnabledUseCase: IsGenderInfoForPersonDataEnabledUseCase,
    private val isDiversityRegistrationForCountryEnabledUseCase: IsDiversityRegistrationForCountryEnabledUseCase,
    private val trackEventUseCase: TrackEventUseCase,
    private val signUpCountryStringProvider: CountryLocaleFormatter,
    private val countryUiMapper: RegistrationCountryMapper,
    private val localeProvider: LocaleProvider,
    private val signUpDataMapper: Mapper<SignUpCountry, SignUpData>,
) : RegistrationCountryViewModel() {

    /**
     * With UNLIMITED capacity, send never suspends, and events sent while nothing collects stay
     * buffered. Because receiveAsFlow is used, each event reaches only one collector.
     */
    private val mutableEffects = Channel<NavigationEvent2>(Channel.UNLIMITED)
    override val effects: Flow<NavigationEvent2> = mutableEffects.receiveAsFlow()

    /**
     * Declared before the init block, so this initializer runs first and updateCountryList can
     * read uiState.value during construction.
     */
    override val uiState: MutableStateFlow<RegistrationCountryUiState> = MutableStateFlow(
        createInitialUiState(),
    )

    /**
     * Each event gets its own coroutine, so the suspending handlers (submitCountry, send) can run
     * here.
     */
    override fun handleUiEvent(uiEvent: RegistrationCountryUiEvent) {
        viewModelScope.launch {
            when (uiEvent) {
                is RegistrationCountryUiEvent.OnViewCreated -> restoreTransitionState()
                is RegistrationCountryUiEvent.OnSpinnerOpened -> openCountrySelection()
                is RegistrationCountryUiEvent.OnCountrySelected -> onCountrySelected(uiEvent.selectedCountry)
                is RegistrationCountryUiEvent.OnNextButtonClicked -> onNextButtonClicked()
                is RegistrationCountryUiEvent.OnBackClicked -> onBackClicked()
                is RegistrationCountryUiEvent.OnTransitionAnimationEnd -> onTransitionAnimationEnd()
            }
        }
    }

    /**
     * Runs once per instance, before any UI event, so the list and next-button state are set
     * before the view is created.
     */
    init {
        trackScreenView()
        updateCountryList()
    }

    private fun resolveInitialCountry(): SignUpCountry? {
        // A country already held by the store takes precedence. Otherwise the first locale's
        // country and language are matched against the full list, and that match may be null.
        return getSelectedCountryUseCase() ?: run {
            // This takes the first locale only. It is assumed that getLocales() never returns an
            // empty list, because first() throws on an empty list.
            val currentLocale = localeProvider.getLocales().first()
            val countries = getCountriesUseCase()
            getPreSelectedCountryUseCase(currentLocale.country, currentLocale.language, countries)
        }
    }

    private fun createInitialUiState(): RegistrationCountryUiState {
        return RegistrationCountryUiState(
            countries = emptyList(),
            nextButtonState = NextButtonState.DISABLED,
            transitionState = TransitionState.ENTERING_FORWARD,
        )
    }

    private fun restoreSelectedCountry(): SignUpCountry? {
        // Both keys must be present. If either is missing, the result is null and the caller falls
        // back to resolveInitialCountry.
        val country = savedStateHandle.get<String>(KEY_SAVE_SELECTED_COUNTRY)
        val language = savedStateHandle.get<String>(KEY_SAVE_SELECTED_LANGUAGE)
        return if (country != null && language != null) {
            SignUpCountry(country, language)
        } else {
            null
        }
    }

    private fun updateCountryList() {
        // Removes any owner location stored by an earlier submitCountry each time the list is
        // built.
        clearTemporaryOwnerLocationUseCase()

        // A selection saved in SavedStateHandle, written by onCountrySelected, wins over the store
        // and the locale guess.
        val country = restoreSelectedCountry() ?: resolveInitialCountry()

        country?.let {
            // Only writes to the store when the resolved country differs from the one it already
            // holds.
            if (it != getSelectedCountryUseCase()) {
                selectCountryUseCase(it)
            }
        }

        val countries = getCountriesUseCase()
        val countriesUi = countryUiMapper.toUiModels(
            countries,
            country,
        )

        // Starts from the current state, which is DISABLED at construction. For example, if the
        // locale matches no country, country is null, no item is selected, the button stays
        // DISABLED and the unknown-country event is tracked.
        var nextButtonState = uiState.value.nextButtonState
        when {
            countriesUi.any { it.isSelected } -> nextButtonState = NextButtonState.ENABLED
            else -> trackEventUseCase(RegistrationCountryUnknownTrackingEvent)
        }

        uiState.update {
            it.copy(
                countries = countriesUi,
                nextButtonState = nextButtonState,
            )
        }
    }

    private suspend fun submitCountry() {
        // Throws IllegalArgumentException if the store holds no country. This is reached only
        // through LEAVING_FORWARD, which onNextButtonClicked sets after finding a non-null
        // selection.
        val selectedCountry = requireNotNull(getSelectedCountryUseCase())

        storeTemporaryOwnerLocationUseCase(selectedCountry.country, selectedCountry.language)
        trackEventUseCase(RegistrationCountrySubmitTrackingEvent)

        // Moves the button back from the LOADING state set by onNextButtonClicked before the
        // submit effect is sent.
        uiState.update {
            it.copy(nextButtonState = NextButtonState.ENABLED)
        }

        // The selected country is mapped to SignUpData and carried by the Submit effect.
        mutableEffects.send(NavigationEvent2.Submit(signUpDataMapper.map(selectedCountry)))
    }

    private fun onBackClicked() {
        // The back navigation itself is sent later, from onTransitionAnimationEnd. The store
        // selection is cleared now, but the SavedStateHandle keys keep their values.
        updateTransitionState(TransitionState.LEAVING_BACKWARDS)
        selectCountryUseCase(null)
    }

    private fun onCountrySelected(selectedCountry: RegistrationCountryUi) {
        val placeToStore = countryUiMapper.toSignUpCountry(selectedCountry)

        // An item that fails this check is ignored completely: no store write, no saved state, no
        // UI update and no tracking.
        if (isValidForSelectionUseCase(placeToStore)) {
            selectCountryUseCase(placeToStore)
            // Saved so that restoreSelectedCountry can recover the choice after the state is
            // recreated.
            saveSelectedCountry(placeToStore)

            val countries = getCountriesUseCase()
            // The list is rebuilt from the stored SignUpCountry so that the mapper marks the newly
            // chosen item as selected.
            val countriesUi = countryUiMapper.toUiModels(
                countries,
                placeToStore,
            )

            uiState.update {
                it.copy(
                    countries = countriesUi,
                    nextButtonState = NextButtonState.ENABLED,
                )
            }

            trackEventUseCase(RegistrationCountrySelectTrackingEvent)
        }
    }

    private suspend fun onNextButtonClicked() {
        // Returns unless the current button state counts as enabled.
        if (!uiState.value.nextButtonState.isEnabled()) return
        val signUpCountry = getSelectedCountryUseCase()

        // Both checks must pass before anything changes. A null or invalid selection leaves the
        // state untouched.
        if (!isCountryValidUseCase(signUpCountry) || signUpCountry == null) return

        // Set to LOADING before the two feature checks below run.
        uiState.update { it.copy(nextButtonState = NextButtonState.LOADING) }
        // The formatted locale string is the argument given to both feature use cases.
        val country = signUpCountryStringProvider.formatLocale(signUpCountry)
        isGenderInfoForPersonDataEnabledUseCase(country)
        isDiversityRegistrationForCountryEnabledUseCase(country)

        // Submission waits for the LEAVING_FORWARD animation to end; see onTransitionAnimationEnd.
        updateTransitionState(TransitionState.LEAVING_FORWARD)
    }

    private fun openCountrySelection() {
        trackEventUseCase(RegistrationCountryOpenSelectionTrackingEvent)
    }

    private suspend fun onTransitionAnimationEnd() {
        // Only the two leaving states trigger work. LEAVING_FORWARD submits and LEAVING_BACKWARDS
        // emits NavigateBack.
        when (uiState.value.transitionState) {
            TransitionState.ENTERING_FORWARD -> { /* Nothing to do. Entering the screen. */ }
            TransitionState.ENTERING_BACKWARD -> { /* Nothing to do. Going back. */ }
            TransitionState.LEAVING_FORWARD -> submitCountry()
            TransitionState.LEAVING_BACKWARDS -> mutableEffects.send(NavigationEvent2.NavigateBack)
        }
    }

    // Derives the entering transition from the last saved transition
    private fun restoreTransitionState() {
        // This is the last value written by updateTransitionState, read back after the view is
        // recreated.
        val lastState = savedStateHandle.get<TransitionState?>(KEY_SAVE_LAST_TRANSITION)

        // Example: after a forward submit the saved value is LEAVING_FORWARD, so returning to this
        // screen yields ENTERING_BACKWARD. With no saved value, which is the first open, it yields
        // ENTERING_FORWARD.
        val newState = when (lastState) {
            null -> TransitionState.ENTERING_FORWARD
            // An entering state is already saved, so the current transition is left unchanged.
            TransitionState.ENTERING_FORWARD, TransitionState.ENTERING_BACKWARD -> null
            TransitionState.LEAVING_FORWARD -> TransitionState.ENTERING_BACKWARD
            TransitionState.LEAVING_BACKWARDS -> TransitionState.ENTERING_FORWARD
        }

        // updateTransitionState also saves the new entering state, so the next restore maps it to
        // null.
        newState?.let { updateTransitionState(newState) }
    }

    private fun saveSelectedCountry(country: SignUpCountry?) {
        // A null country writes null to both keys, which restoreSelectedCountry treats as no
        // selection.
        savedStateHandle[KEY_SAVE_SELECTED_COUNTRY] = country?.country
        savedStateHandle[KEY_SAVE_SELECTED_LANGUAGE] = country?.language
    }

    private fun trackScreenView() {
        trackEventUseCase(RegistrationCountryScreenViewTrackingEvent)
    }

    private fun updateTransitionState(newState: TransitionState) {
        // Saved before the UI update so that restoreTransitionState sees every transition,
        // including leaving ones set just before navigation.
        savedStateHandle[KEY_SAVE_LAST_TRANSITION] = newState

        uiState.update { it.copy(transitionState = newState) }
    }

    companion object {
        /**
         * SavedStateHandle keys used for the selected country code and language, read together by
         * restoreSelectedCountry.
         */
        const val KEY_SAVE_SELECTED_COUNTRY = "save_selected_country"
        const val KEY_SAVE_SELECTED_LANGUAGE = "save_selected_language"
        /**
         * Holds a TransitionState value, read by restoreTransitionState.
         */
        const val KEY_SAVE_LAST_TRANSITION = "save_last_transition"
    }
}
