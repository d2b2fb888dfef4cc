/*
 * Drives a registration step where the user picks one of three intents before moving on.
 * handleUiEvent runs each event in its own viewModelScope coroutine, and each handler updates the
 * single uiState. Navigation happens in two phases: next or back first switches transitionState to
 * a leaving state, and only OnTransitionAnimationEnd turns that state into a NavigationEvent on
 * the channel. For forward moves it sends the pendingNavigation stored earlier. Tracking events
 * are sent on screen entry, on intent changes and on next.
 */
package app.registration.intent

import androidx.lifecycle.viewModelScope
import app.flow.or
import app.flow.unwrap
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.messenger.app.login.registration.searchgender.view.model.RegistrationSearchGenderDialog
import de.bravivan.messenger.app.login.registration.userintent.domain.GardaLixNavigateNextTrackingEvent
import de.bravivan.messenger.app.login.registration.userintent.domain.GardaLixScreenViewedTrackingEvent
import de.bravivan.messenger.app.login.registration.userintent.view.model.GardaLixUiEvent
import de.bravivan.messenger.app.login.registration.userintent.view.model.GardaLixUiState
import de.bravivan.messenger.app.login.registration.userintent.view.model.TransitionState
import de.bravivan.messenger.app.login.registration.userintent.view.model.UserIntentUi
import de.bravivan.messenger.app.login.registration.userintent.view.model.UserIntentUiState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import login.registration.FeatureEnabledChecker
import registration.userintent.mapper.UserIntentUiToDwhEventMapper
import registration.userintent.mapper.UserIntentUiToUserIntentMapper
import splash.navigation.NavigationEvent
import ui.selectionbutton.SelectionState

class GardaLixViewModelImpl(
    private val signUpData: SignUpData,
    private val hasUserConsentsUseCase: HasUserConsentUseCase,
    private val trackEventUseCase: TrackEventUseCase,
    private val userIntentTrackingEventMapper: UserIntentUiToDwhEventMapper,
    private val isSocialRegistrationAvailable: FeatureEnabledChecker,
    private val userIntentUiToDomainMapper: UserIntentUiToUserIntentMapper
) : GardaLixViewModel() {

    /**
     * Starts with all three intents unselected, next disabled, no dialog and ENTERING_FORWARD,
     * which onScreenEntered uses to tell a first entry from a return.
     */
    override val uiState: MutableStateFlow<GardaLixUiState> = MutableStateFlow(createInitialUiState())

    // Sent once the leaving-forward transition animation has ended
    private var pendingNavigation: NavigationEvent? = null

    /**
     * This is a rendezvous channel: send suspends until the collector receives, and receiveAsFlow
     * hands each event to one collector only, so a received event is not replayed.
     */
    private val navigationChannel = Channel<NavigationEvent>()
    override val navigationEvents: Flow<NavigationEvent> = navigationChannel.receiveAsFlow()

    override fun handleUiEvent(event: GardaLixUiEvent) {
        // Each event gets its own coroutine, so a suspending handler does not block the caller;
        // the transition handler relies on this because send waits for a collector.
        viewModelScope.launch {
            when (event) {
                is GardaLixUiEvent.OnUserIntentSelected -> selectUserIntent(event.userIntent)
                is GardaLixUiEvent.OnNextButtonClicked -> onNextButtonClicked()
                is GardaLixUiEvent.OnBackClicked -> setLeavingBackwardsState()
                is GardaLixUiEvent.OnErrorDialogCloseClicked -> dismissErrorDialog()
                is GardaLixUiEvent.OnViewCreated -> onScreenEntered()
                is GardaLixUiEvent.OnTransitionAnimationEnd -> emitTransitionNavigation()
            }
        }
    }

    private fun createInitialUiState() = GardaLixUiState(
        userIntents = listOf(
            UserIntentUiState(UserIntentUi.CASUAL, SelectionState.INITIAL),
            UserIntentUiState(UserIntentUi.SERIOUS, SelectionState.INITIAL),
            UserIntentUiState(UserIntentUi.UNSURE, SelectionState.INITIAL)
        ),
        isNextButtonEnabled = false,
        searchGenderDialog = RegistrationSearchGenderDialog.NoDialog,
        transitionState = TransitionState.ENTERING_FORWARD
    )

    private fun setLeavingBackwardsState() = uiState.update {
        it.copy(transitionState = TransitionState.LEAVING_BACKWARDS)
    }

    private fun dismissErrorDialog() = uiState.update {
        it.copy(searchGenderDialog = RegistrationSearchGenderDialog.NoDialog)
    }

    /**
     * An animation end while entering produces nothing, and in LEAVING_FORWARD with no
     * pendingNavigation set nothing is sent either.
     */
    private suspend fun emitTransitionNavigation() = when (uiState.value.transitionState) {
        TransitionState.ENTERING_FORWARD,
        TransitionState.ENTERING_BACKWARD -> Unit
        TransitionState.LEAVING_BACKWARDS -> navigationChannel.send(NavigationEvent.NavigateBack)
        TransitionState.LEAVING_FORWARD -> pendingNavigation?.let { navigationChannel.send(it) }
    }

    private suspend fun onNextButtonClicked() {
        // Next is only enabled once selectUserIntent has run, so clicks before any intent is
        // chosen are ignored and not tracked.
        if (!uiState.value.isNextButtonEnabled) {
            return
        }
        trackEventUseCase(GardaLixNavigateNextTrackingEvent)

        val hasUserConsent = hasUserConsentsUseCase().unwrap().or(true)
        val socialRegistrationAvailable = isSocialRegistrationAvailable.isEnabled()

        // Example: consent with social registration available gives NavigateToRegistration,
        // consent without it gives Skip, and no consent gives NavigateToConsents whatever the
        // feature check returns.
        pendingNavigation = when {
            hasUserConsent && socialRegistrationAvailable -> NavigationEvent.NavigateToRegistration(signUpData)
            hasUserConsent -> NavigationEvent.Skip(signUpData)
            else -> NavigationEvent.NavigateToConsents(signUpData)
        }
        // Only the selected intent is written into signUpData; if none is selected or the mapper
        // returns null, the existing userIntent is kept.
        uiState.value.userIntents.firstOrNull { it.selectionState == SelectionState.SELECTED }?.let { selected ->
            userIntentUiToDomainMapper.mapToUserIntent(selected.userIntent)?.let {
                signUpData.userIntent = it
            }
        }
        // Set last, after pendingNavigation, so the animation-end event that follows finds the
        // target ready.
        uiState.update { it.copy(transitionState = TransitionState.LEAVING_FORWARD) }
    }

    private fun selectUserIntent(userIntent: UserIntentUi) {
        // Must run before the update below because it reads the previous selection; afterwards the
        // chosen intent would already be SELECTED and nothing would be tracked.
        trackUserIntentSelection(userIntent)
        uiState.update {
            it.copy(
                userIntents = it.userIntents.map { intentState ->
                    if (intentState.userIntent == userIntent) {
                        intentState.copy(selectionState = SelectionState.SELECTED)
                    } else {
                        intentState.copy(selectionState = SelectionState.DESELECTED)
                    }
                },
                isNextButtonEnabled = true
            )
        }
    }

    private fun onScreenEntered() {
        trackScreenViewed()
        // The screen view is tracked on every call, but the state changes to ENTERING_BACKWARD
        // only once transitionState has moved away from ENTERING_FORWARD, as it does after a
        // leaving transition.
        if (uiState.value.transitionState == TransitionState.ENTERING_FORWARD) {
            return
        }
        uiState.update {
            it.copy(transitionState = TransitionState.ENTERING_BACKWARD)
        }
    }

    private fun trackScreenViewed() {
        trackEventUseCase(GardaLixScreenViewedTrackingEvent)
    }

    private fun trackUserIntentSelection(userIntent: UserIntentUi) {
        val userIntentState = uiState.value.userIntents.firstOrNull { it.userIntent == userIntent }
        // Only a selection change is tracked, not re-selecting the current intent
        userIntentState?.takeIf { it.selectionState != SelectionState.SELECTED }?.let {
            trackEventUseCase(userIntentTrackingEventMapper.map(it.userIntent))
        }
    }
}
