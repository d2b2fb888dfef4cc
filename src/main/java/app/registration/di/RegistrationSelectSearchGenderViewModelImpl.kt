/*
 * Runs the search-gender step of registration: on creation it tracks a screen view and loads the
 * selectable genders into a `MutableStateFlow`, then turns UI events into state changes. Clicks on
 * Next and Back only set a leaving transition state. Saving the selection into `signUpData` and
 * sending navigation happens later, when `OnAnimationFinished` arrives. Navigation events travel
 * through a channel exposed as `navigationFlow`, and the destination is chosen after consent and
 * feature-toggle checks.
 */
package app.registration.di

import mapper.Mapper
import androidx.lifecycle.viewModelScope
import app.dispatch.PaletteProvider
import app.featuretoggle.GardaLixToggle
import app.flow.getOrLog
import app.flow.unwrap
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.diversity.contract.domain.IsDiversityRegistrationForCountryEnabledUseCase
import de.bravivan.core.models.Gender
import de.bravivan.messenger.app.login.registration.country.domain.model.SignUpCountry
import de.bravivan.messenger.app.login.registration.searchgender.view.model.RegistrationSearchGenderDialog
import de.bravivan.messenger.app.login.registration.searchgender.view.model.RegistrationSelectSearchGenderScreenTrackingEvent
import de.bravivan.messenger.app.login.registration.searchgender.view.model.RegistrationSelectSearchGenderUiEvent
import de.bravivan.messenger.app.login.registration.searchgender.view.model.RegistrationSelectSearchGenderUiState
import de.bravivan.messenger.app.login.registration.searchgender.view.model.SearchGenderInformation
import de.bravivan.messenger.app.login.registration.searchgender.view.model.TransitionState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import login.registration.CountryLocaleFormatter
import login.registration.navigation.RegistrationSelectSearchGenderNavigationEvent

internal class RegistrationSelectSearchGenderViewModelImpl(
    private val signUpData: SignUpData,
    private val searchGenderStringProvider: SearchGenderStringProvider,
    private val genderToTargetIdMapper: Mapper<Gender, String>,
    private val trackEvent: TrackEventUseCase,
    private val hasUserConsentUseCase: HasUserConsentUseCase,
    private val dispatcherProvider: PaletteProvider,
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase,
    private val isDiversityRegistrationForCountryEnabledUseCase: IsDiversityRegistrationForCountryEnabledUseCase,
    private val signUpCountryStringProvider: CountryLocaleFormatter,
) : RegistrationSelectSearchGenderViewModel() {

    /**
     * Starts with no genders until `loadSearchGenders` fills the map, and with `ENTERING_FORWARD`
     * so a finished enter animation does nothing.
     */
    override val uiState =
        MutableStateFlow(
            RegistrationSelectSearchGenderUiState(
                searchGenders = emptyMap(),
                transitionState = TransitionState.ENTERING_FORWARD
            )
        )

    /**
     * Uses the default-capacity channel, and `receiveAsFlow` hands each event to a single
     * collector, so navigation is consumed once rather than replayed.
     */
    private val navigationChannel = Channel<RegistrationSelectSearchGenderNavigationEvent>()
    override val navigationFlow: Flow<RegistrationSelectSearchGenderNavigationEvent> = navigationChannel.receiveAsFlow()

    /**
     * The screen view is tracked synchronously, before the load coroutine is launched.
     */
    init {
        trackScreenView()
        loadSearchGenders()
    }

    override fun onUiEvent(event: RegistrationSelectSearchGenderUiEvent) {
        when (event) {
            is RegistrationSelectSearchGenderUiEvent.OnViewCreated -> onViewCreated()
            is RegistrationSelectSearchGenderUiEvent.OnAnimationFinished -> onAnimationFinished()
            is RegistrationSelectSearchGenderUiEvent.OnSearchGenderSelected -> toggleSearchGender(event.gender)
            is RegistrationSelectSearchGenderUiEvent.OnNextButtonClicked -> onNextButtonClicked()
            is RegistrationSelectSearchGenderUiEvent.OnBackNavigate -> onBackNavigate()
            is RegistrationSelectSearchGenderUiEvent.OnErrorDialogCloseClicked -> resetErrorDialog()
        }
    }

    private fun resetErrorDialog() {
        uiState.update { it.copy(dialog = RegistrationSearchGenderDialog.NoDialog) }
    }

    /**
     * For `true` the list is MALE, FEMALE, DIVERSE, and for `false` it is MALE, FEMALE;
     * `associateWith` keeps that order as the map's iteration order, each key paired with its
     * provider label.
     */
    private fun createSearchGenders(isRegistrationForCountryEnabled: Boolean): Map<Gender, SearchGenderInformation> {
        val searchGenders =
            buildList {
                add(Gender.MALE)
                add(Gender.FEMALE)
                if (isRegistrationForCountryEnabled) add(Gender.DIVERSE)
            }
        return searchGenders.associateWith {
            SearchGenderInformation(searchGenderStringProvider.getSearchGenderLabel(it))
        }
    }

    /**
     * Runs on the provider's primary dispatcher; the Next click is tracked before the consent and
     * toggle lookups are awaited.
     */
    private fun navigateNext() {
        viewModelScope.launch(dispatcherProvider.getPrimary()) {
            trackNextButtonClick()
            val hasUserDivesityConsent = hasUserConsentUseCase().unwrap().getOrLog(true)
            val isFeatureToggleEnabled = isFeatureEnabledUseCase(GardaLixToggle)
            // The feature toggle takes precedence over the consent-based destination.
            when {
                isFeatureToggleEnabled -> {
                    navigationChannel.trySend(RegistrationSelectSearchGenderNavigationEvent.NavigateToFeatureFlow(signUpData))
                }
                // Reached only when the toggle is off, so consent alone picks the diversity
                // destination.
                hasUserDivesityConsent -> navigationChannel.trySend(
                    RegistrationSelectSearchGenderNavigationEvent.NavigateToDiversity(
                        signUpData
                    )
                )
                else -> navigationChannel.trySend(
                    RegistrationSelectSearchGenderNavigationEvent.NavigateToDefault(
                        signUpData
                    )
                )
            }
        }
    }

    /**
     * Without a selection nothing is written and no navigation event is sent. With {MALE selected,
     * FEMALE unselected}, `signUpData.searchGenders` becomes ["MALE"], the enum names in map
     * order.
     */
    private fun saveSearchGendersAndNavigate() {
        if (uiState.value.isSearchGenderSelected()) {
            signUpData.searchGenders = uiState.value.searchGenders.filterValues { it.isSelected }.keys.map { it.name }
            navigateNext()
        }
    }

    /**
     * Acts only once a leaving animation completes, so saving and navigation wait for the
     * transition instead of running on the click itself.
     */
    private fun onAnimationFinished() {
        when (uiState.value.transitionState) {
            TransitionState.ENTERING_FORWARD -> Unit
            TransitionState.ENTERING_BACKWARD -> Unit
            TransitionState.LEAVING_FORWARD -> saveSearchGendersAndNavigate()
            TransitionState.LEAVING_BACKWARDS -> { navigationChannel.trySend(RegistrationSelectSearchGenderNavigationEvent.NavigateBack) }
        }
    }

    /**
     * Only marks the transition; `NavigateBack` is sent by `onAnimationFinished`.
     */
    private fun onBackNavigate() {
        uiState.update {
            it.copy(transitionState = TransitionState.LEAVING_BACKWARDS)
        }
    }

    /**
     * The country and language from `signUpData` are formatted together, and that string decides
     * whether DIVERSE is offered; `update` replaces only the map and keeps the other state fields.
     */
    private fun loadSearchGenders() {
        viewModelScope.launch {
            val locale = SignUpCountry(signUpData.country, signUpData.language)
            val formattedCountry = signUpCountryStringProvider.formatLocale(locale)
            val isRegistrationForCountryEnabled =
                isDiversityRegistrationForCountryEnabledUseCase(formattedCountry)

            val searchGenders = createSearchGenders(isRegistrationForCountryEnabled)
            uiState.update {
                it.copy(
                    searchGenders = searchGenders
                )
            }
        }
    }

    /**
     * Defers the save and navigation until the leave animation reports completion.
     */
    private fun onNextButtonClicked() {
        uiState.update {
            it.copy(
                transitionState = TransitionState.LEAVING_FORWARD
            )
        }
    }

    /**
     * A view created while the state is still `LEAVING_FORWARD` switches to `ENTERING_BACKWARD`,
     * so the next finished animation does not save and navigate again.
     */
    private fun onViewCreated() {
        when (uiState.value.transitionState) {
            TransitionState.ENTERING_FORWARD -> Unit
            TransitionState.ENTERING_BACKWARD -> Unit
            TransitionState.LEAVING_FORWARD -> {
                uiState.update {
                    it.copy(
                        transitionState = TransitionState.ENTERING_BACKWARD
                    )
                }
            }
            TransitionState.LEAVING_BACKWARDS -> Unit
        }
    }

    private fun trackNextButtonClick() {
        trackEvent(RegistrationSelectSearchGenderScreenTrackingEvent("click", "button_next"))
    }

    private fun trackScreenView() {
        trackEvent(RegistrationSelectSearchGenderScreenTrackingEvent("screen_view"))
    }

    private fun trackSearchGenderSelected(gender: Gender) {
        // The mapper turns the gender into the tracking target id, so each gender gets its own
        // click event.
        trackEvent(RegistrationSelectSearchGenderScreenTrackingEvent("click", genderToTargetIdMapper.map(gender)))
    }

    /**
     * The click is tracked before the state changes. Only the matching entry flips: FEMALE going
     * unselected to selected and back on a second tap. A gender missing from the map leaves it
     * unchanged.
     */
    private fun toggleSearchGender(gender: Gender) {
        trackSearchGenderSelected(gender)
        uiState.update {
            val searchGenders = it.searchGenders.mapValues { searchGendersEntry ->
                if (searchGendersEntry.key == gender) {
                    searchGendersEntry.value.copy(isSelected = !searchGendersEntry.value.isSelected)
                } else {
                    searchGendersEntry.value
                }
            }
            it.copy(
                searchGenders = searchGenders
            )
        }
    }
}
