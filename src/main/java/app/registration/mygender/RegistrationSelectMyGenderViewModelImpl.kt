/*
 * Drives the "select my gender" registration step as a ViewModel. On construction it tracks a
 * screen view and runs Init, which formats the sign-up country, queries two feature use cases
 * concurrently and fills in the gender options and how attributes are shown. Every UI event goes
 * through onEvent and becomes a copy-based update of _uiState. Next and Back only set a leaving
 * transitionState; saving or navigating back happens later, when the view reports
 * OnAnimationFinished. One-shot navigation goes out through eventChannel as effects, and
 * saveSelection writes into the shared signUpData before passing it on.
 */
package app.registration.mygender

import mapper.Mapper
import androidx.lifecycle.viewModelScope
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.diversity.contract.domain.IsDiversityRegistrationForCountryEnabledUseCase
import de.bravivan.diversity.contract.domain.IsGenderInfoForPersonDataEnabledUseCase
import de.bravivan.core.models.Gender
import de.bravivan.core.models.Gender.DIVERSE
import de.bravivan.core.models.Gender.FEMALE
import de.bravivan.core.models.Gender.MALE
import de.bravivan.core.models.Gender.UNKNOWN
import de.bravivan.diversity.contract.domain.model.QuameTra
import login.registration.CountryLocaleFormatter
import de.bravivan.messenger.app.login.registration.country.domain.model.SignUpCountry
import de.bravivan.messenger.app.login.registration.mygender.view.model.RegistrationSelectMyGenderAttributesVisibility.ATTRIBUTES
import de.bravivan.messenger.app.login.registration.mygender.view.model.RegistrationSelectMyGenderAttributesVisibility.HINT
import de.bravivan.messenger.app.login.registration.mygender.view.model.RegistrationSelectMyGenderAttributesVisibility.NONE
import de.bravivan.messenger.app.login.registration.mygender.view.model.RegistrationSelectMyGenderScreenTrackingEvent
import de.bravivan.messenger.app.login.registration.mygender.view.model.RegistrationSelectMyGenderUiEvent
import de.bravivan.messenger.app.login.registration.mygender.view.model.RegistrationSelectMyGenderUiState
import de.bravivan.messenger.app.login.registration.mygender.view.model.TransitionState.ENTERING_BACKWARD
import de.bravivan.messenger.app.login.registration.mygender.view.model.TransitionState.ENTERING_FORWARD
import de.bravivan.messenger.app.login.registration.mygender.view.model.TransitionState.LEAVING_BACKWARDS
import de.bravivan.messenger.app.login.registration.mygender.view.model.TransitionState.LEAVING_FORWARD
import app.registration.SearchGenderEvent
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import registrationtranslations.RegistrationTranslationKeys

class RegistrationSelectMyGenderViewModelImpl(
    private val signUpData: SignUpData,
    private val userGenderFormatter: UserGenderFormatter,
    private val translator: Translator,
    private val trackEvent: TrackEventUseCase,
    private val genderToTargetIdMapper: Mapper<Gender, String>,
    private val isGenderInfoForPersonDataEnabledUseCase: IsGenderInfoForPersonDataEnabledUseCase,
    private val isDiversityRegistrationForCountryEnabledUseCase: IsDiversityRegistrationForCountryEnabledUseCase,
    private val signUpCountryStringProvider: CountryLocaleFormatter
) : RegistrationSelectMyGenderViewModel() {

    /**
     * Holds the gender that was selected before the latest selectGender call. It is read only as
     * the previous value in gender tracking.
     */
    private val selectedGenderState = MutableStateFlow<Gender?>(null)

    /**
     * Starts with no options, the "off" profile label and NONE visibility until the launch in
     * onInit completes.
     */
    private val _uiState = MutableStateFlow(
        RegistrationSelectMyGenderUiState(
            genderOptions = emptyMap(),
            showInProfileLabel = translator.getTranslation(RegistrationTranslationKeys.showGenderInProfileOff),
            attributesVisibility = NONE,
            transitionState = ENTERING_FORWARD
        )
    )

    /**
     * The getter returns the same backing flow each time, so callers see every update made through
     * _uiState.
     */
    override val uiState: MutableStateFlow<RegistrationSelectMyGenderUiState>
        get() = _uiState

    /**
     * A rendezvous channel: trySend succeeds only while a collector is suspended on effects;
     * otherwise it returns a failure and the event is not queued.
     */
    private val eventChannel = Channel<SearchGenderEvent>()

    /**
     * receiveAsFlow hands each event to just one collector.
     */
    override val effects: Flow<SearchGenderEvent> = eventChannel.receiveAsFlow()

    /**
     * Keeps insertion order. With diversity enabled the map is MALE, FEMALE, DIVERSE, each mapped
     * to its formatted label; without it only MALE and FEMALE.
     */
    private fun createGenderLabels(isDiversityEnabled: Boolean): Map<Gender, String> {
        val genders = mutableListOf<Gender>(MALE, FEMALE)

        if (isDiversityEnabled) {
            genders.add(DIVERSE)
        }

        return genders.associateWith {
            userGenderFormatter.formatGender(it)
        }
    }

    /**
     * A null attribute or a blank id falls back to the selected gender's label. Otherwise it uses
     * the attribute's name, or an empty string when the name is null.
     */
    private fun resolveAttributeName(
        attribute: QuameTra?,
        state: RegistrationSelectMyGenderUiState
    ) = if (attribute?.id.isNullOrBlank()) {
        userGenderFormatter.formatGender(state.selectedGender)
    } else {
        attribute?.name ?: ""
    }

    /**
     * Keeps the label in step with the toggle value passed in.
     */
    private fun getShowInProfileLabel(
        shouldShow: Boolean
    ) = if (shouldShow) {
        translator.getTranslation(RegistrationTranslationKeys.showGenderInProfileOn)
    } else {
        translator.getTranslation(RegistrationTranslationKeys.showGenderInProfileOff)
    }

    /**
     * Combines the stored country and language; onInit formats the result into the string both use
     * cases receive.
     */
    private fun createSignUpCountry() = SignUpCountry(signUpData.country, signUpData.language)

    /**
     * Produces the target value sent with the show-in-profile tracking event.
     */
    private fun booleanToOnOff(value: Boolean) = if (value) "on" else "off"

    /**
     * Acts on the transition that has just finished. A forward exit commits the selection, a
     * backward exit emits NavigateBack, and entering animations need nothing.
     */
    private fun handleAnimationFinished() {
        when (uiState.value.transitionState) {
            ENTERING_FORWARD -> Unit
            LEAVING_FORWARD -> saveSelection()
            LEAVING_BACKWARDS -> eventChannel.trySend(SearchGenderEvent.NavigateBack)
            ENTERING_BACKWARD -> Unit
        }
    }

    /**
     * Runs in viewModelScope, so the lookups are cancelled along with the ViewModel.
     */
    private fun onInit() {
        viewModelScope.launch {
            val signUpCountry = signUpCountryStringProvider.formatLocale(createSignUpCountry())
            // Both use cases are started before either is awaited, so they run concurrently. The
            // state is written only after both results arrive.
            val isDiversityRegistrationForCountryEnabledAsync =
                async { isDiversityRegistrationForCountryEnabledUseCase(signUpCountry) }
            val isGenderInfoForPersonDataEnabledAsync =
                async { isGenderInfoForPersonDataEnabledUseCase(signUpCountry) }

            val isDiversityRegistrationForCountryEnabled =
                isDiversityRegistrationForCountryEnabledAsync.await()
            val isGenderInfoForPersonDataEnabled = isGenderInfoForPersonDataEnabledAsync.await()

            val genderLabelMap = createGenderLabels(isDiversityRegistrationForCountryEnabled)
            // Both flags true gives HINT, diversity alone gives ATTRIBUTES, and with diversity off
            // the result is NONE whatever the second flag says.
            val isAttributesEnabled =
                when {
                    isDiversityRegistrationForCountryEnabled && isGenderInfoForPersonDataEnabled -> {
                        HINT
                    }

                    isDiversityRegistrationForCountryEnabled -> ATTRIBUTES
                    else -> NONE
                }

            // copy on the current value keeps any selection the user made while the lookups were
            // running.
            _uiState.update {
                it
                    .copy(
                        genderOptions = genderLabelMap,
                        attributesVisibility = isAttributesEnabled
                    )
            }
        }
    }

    /**
     * Only starts the backward exit; NavigateBack is sent from handleAnimationFinished.
     */
    private fun navigateBack() {
        _uiState.update {
            it.copy(transitionState = LEAVING_BACKWARDS)
        }
    }

    /**
     * Only starts the forward exit; saveSelection runs once the animation finishes.
     */
    private fun onNextButtonClicked() {
        _uiState.update {
            it.copy(transitionState = LEAVING_FORWARD)
        }
    }

    /**
     * When the view is created again after an exit, a forward exit turns into the backward enter
     * animation and a backward exit resets to the forward enter.
     */
    private fun onViewCreated() {
        when (uiState.value.transitionState) {
            ENTERING_FORWARD -> Unit
            LEAVING_FORWARD -> _uiState.update { it.copy(transitionState = ENTERING_BACKWARD) }
            LEAVING_BACKWARDS -> _uiState.update { it.copy(transitionState = ENTERING_FORWARD) }
            ENTERING_BACKWARD -> Unit
        }
    }

    /**
     * Tracks the click, then sends the current gender and detail attribute along with the open
     * request.
     */
    private fun onMoreAboutGenderClicked() {
        trackEvent(
            RegistrationSelectMyGenderScreenTrackingEvent(
                action = "click",
                name = "button_tell_more_about_gender",
            )
        )
        val state = uiState.value
        eventChannel.trySend(
            SearchGenderEvent.OpenSelectQuameTra(
                gender = state.selectedGender,
                quameTra = state.selectedQuameTra
            )
        )
    }

    /**
     * With UNKNOWN selected nothing is written, tracked or sent, and transitionState stays
     * LEAVING_FORWARD. Otherwise mysex gets the enum name, for example "FEMALE", and quameTra gets
     * the attribute id or null.
     */
    private fun saveSelection() {
        if (uiState.value.selectedGender != UNKNOWN) {
            signUpData.mysex = uiState.value.selectedGender.name
            signUpData.quameTra = uiState.value.selectedQuameTra?.id
            signUpData.showGenderInProfile = uiState.value.shouldShowGenderInProfile
            trackNextButtonClicked()

            // The gender-detail event is tracked only when a detail attribute was chosen.
            uiState.value.selectedQuameTra?.let {
                trackGenderDetailSelected(it.id)
            }

            eventChannel.trySend(SearchGenderEvent.OpenSelectSearchGender(signUpData))
        }
    }

    private fun trackNextButtonClicked() {
        trackEvent(
            RegistrationSelectMyGenderScreenTrackingEvent(
                action = "click",
                name = "button_next"
            )
        )
    }

    private fun trackScreenView() {
        trackEvent(
            RegistrationSelectMyGenderScreenTrackingEvent(
                action = "screen_view"
            )
        )
    }

    /**
     * value is the mapped previous gender, which is null on the first pick; target is the newly
     * picked gender.
     */
    private fun trackGenderSelected(gender: Gender) {
        trackEvent(
            RegistrationSelectMyGenderScreenTrackingEvent(
                action = "click",
                name = "gender",
                value = selectedGenderState.value?.let { genderToTargetIdMapper.map(it) },
                target = genderToTargetIdMapper.map(gender)
            )
        )
    }

    private fun trackGenderDetailSelected(value: String) {
        trackEvent(
            RegistrationSelectMyGenderScreenTrackingEvent(
                action = "select",
                name = "gender_detail",
                target = value
            )
        )
    }

    private fun selectGender(gender: Gender) {
        // Must run before tracking so the event reports the old gender rather than the new one.
        selectedGenderState.value = uiState.value.selectedGender
        trackGenderSelected(gender)
        val showGenderInProfileResetter = uiState.value.shouldShowGenderInProfile
        // Picking a gender clears any detail attribute, and turns the profile toggle off if it was
        // on.
        _uiState.update {
            it.copy(
                selectedGender = gender,
                selectedGenderLabel = userGenderFormatter.formatGender(gender),
                selectedQuameTra = null,
                shouldShowGenderInProfile = if (showGenderInProfileResetter) {
                    false
                } else {
                    it.shouldShowGenderInProfile
                }
            )
        }
    }

    /**
     * Tracks "on" or "off", then updates the label and the flag in one copy so they cannot drift
     * apart.
     */
    private fun setShowGenderInProfile(shouldShow: Boolean) {
        trackEvent(
            RegistrationSelectMyGenderScreenTrackingEvent(
                action = "toggle",
                "show_in_profile",
                target = booleanToOnOff(shouldShow)
            )
        )
        _uiState.update {
            it.copy(
                showInProfileLabel = getShowInProfileLabel(shouldShow),
                shouldShowGenderInProfile = shouldShow
            )
        }
    }

    private fun setScrolledToTop(onTop: Boolean) {
        _uiState.update { it.copy(isScrolledToTop = onTop) }
    }

    /**
     * Single entry point; each event type maps to exactly one handler.
     */
    override fun onEvent(event: RegistrationSelectMyGenderUiEvent) {
        when (event) {
            is RegistrationSelectMyGenderUiEvent.Init -> onInit()
            is RegistrationSelectMyGenderUiEvent.OnGenderSelected -> selectGender(event.gender)
            is RegistrationSelectMyGenderUiEvent.OnShowGenderInProfileClicked -> setShowGenderInProfile(
                event.shouldShowGenderInProfile
            )

            is RegistrationSelectMyGenderUiEvent.OnMoreAboutGenderClicked -> onMoreAboutGenderClicked()
            is RegistrationSelectMyGenderUiEvent.OnScrolledToTopEvent -> setScrolledToTop(event.onTop)
            is RegistrationSelectMyGenderUiEvent.OnNextButtonClicked -> onNextButtonClicked()
            is RegistrationSelectMyGenderUiEvent.OnNavigateBack -> {
                navigateBack()
            }

            is RegistrationSelectMyGenderUiEvent.OnAnimationFinished -> handleAnimationFinished()
            is RegistrationSelectMyGenderUiEvent.OnViewCreated -> onViewCreated()
        }
    }

    /**
     * Turns the toggle off only when the attribute changes while the toggle is on. With the toggle
     * on and attribute A current, picking B gives false and picking A again keeps true.
     */
    override fun onGenderSelected(attribute: QuameTra?) {
        val selectedAttribute = uiState.value.selectedQuameTra
        val showGenderInProfileResetter = uiState.value.shouldShowGenderInProfile
        _uiState.update {
            it.copy(
                selectedGenderLabel = resolveAttributeName(attribute, it),
                selectedQuameTra = attribute,
                shouldShowGenderInProfile = if (selectedAttribute != attribute && showGenderInProfileResetter) {
                    false
                } else {
                    showGenderInProfileResetter
                }
            )
        }
    }

    /**
     * Declared after every property, so _uiState and eventChannel already exist when Init
     * launches.
     */
    init {
        trackScreenView()
        onEvent(RegistrationSelectMyGenderUiEvent.Init)
    }
}
