/*
 * Drives the consents screen. uiState combines a one-shot reject-all toggle lookup with a one-shot
 * consent check to choose between first-time, details, idle and error states. User actions arrive
 * through onEvent, which records accept or decline events, saves the chosen consents in
 * viewModelScope and then queues navigation on an unlimited channel. Navigation is also queued
 * when the consent check fails while isReady is true, so it depends on uiState being collected.
 * Navigation events are read through receiveAsFlow.
 */
package consents.view

import androidx.lifecycle.viewModelScope
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase
import de.bravivan.contract.consents.view.model.ConsentsSource
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.core.models.Result
import de.bravivan.feturetoggles.toggles.domain.IsRejectAllButtonEnabled
import de.bravivan.impl.consents.domain.model.Consent
import de.bravivan.impl.consents.domain.tracking.TrackingOptInAcceptTrackingEvent
import de.bravivan.impl.consents.domain.tracking.TrackingOptInDeclineTrackingEvent
import de.bravivan.impl.consents.domain.tracking.TrackingOptInLayerViewTrackingEvent
import de.bravivan.impl.consents.domain.usecase.SaveUserConsentsUseCase
import de.bravivan.impl.consents.view.model.ConsentUiEvent
import de.bravivan.impl.consents.view.model.ConsentUiState
import de.bravivan.impl.consents.view.model.ConsentsNavigationEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ConsentsViewModelImpl(
    private val source: ConsentsSource,
    private val signUpData: SignUpData?,
    private val isReady: Boolean,
    private val isRejectAllButtonEnabled: IsRejectAllButtonEnabled,
    private val hasUserConsentUseCase: HasUserConsentUseCase,
    private val saveUserConsentsUseCase: SaveUserConsentsUseCase,
    private val trackEventUseCase: TrackEventUseCase,
) : ConsentsViewModel() {
    /**
     * With UNLIMITED capacity, trySend succeeds while the channel is open, so events sent before
     * the UI collects are buffered rather than dropped.
     */
    private val navigationChannel =
        Channel<ConsentsNavigationEvent>(Channel.UNLIMITED)

    /**
     * This flow is cold, so the toggle is read again each time combine starts collecting.
     */
    private val isRejectAllButtonEnabledFlow = flow { emit(isRejectAllButtonEnabled()) }

    // When the consent state can't be loaded and isReady is set, move on to the next screen
    private val hasUserConsentFlow =
        flow { emit(hasUserConsentUseCase()) }
            .onEach { consentResult ->
                when (consentResult) {
                    is Result.Error -> if (isReady) navigateToNextScreen()

                    is Result.Success -> {}
                }
            }

    /**
     * Idle is shown until both flows emit. For example, Success(false) gives FirstTimeConsent,
     * Success(true) gives ConsentDetails, and Error gives Idle if isReady is set, otherwise Error.
     * WhileSubscribed(5000) keeps the upstream running for 5 s after the last subscriber leaves.
     * After a longer gap, resubscribing reruns both use cases and can queue another navigation
     * event.
     */
    override val uiState =
        combine(isRejectAllButtonEnabledFlow, hasUserConsentFlow) {
            isRejectAllButtonEnabled,
            hasUserConsentResult,
            ->
            when (hasUserConsentResult) {
                is Result.Error -> readyState()
                is Result.Success ->
                    contentState(
                        hasUserConsentResult.data,
                        isRejectAllButtonEnabled = isRejectAllButtonEnabled,
                    )
            }
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            ConsentUiState.Idle,
        )

    /**
     * receiveAsFlow gives each event to one collector only, and events wait in the channel until
     * they are collected.
     */
    override val navigationEvents = navigationChannel.receiveAsFlow()

    /**
     * Accept-all and reject-all record a tracking event before saving, accept-selected saves
     * without tracking, and SkipConsents navigates without saving.
     */
    override fun onEvent(event: ConsentUiEvent) {
        when (event) {
            is ConsentUiEvent.AcceptAllConsents -> acceptAllConsents(event.consent)
            is ConsentUiEvent.AcceptSelectedConsents -> acceptSelectedConsents(event.consent)
            is ConsentUiEvent.BackOrClose -> navigateBackOrClose()
            is ConsentUiEvent.RejectAllConsents -> rejectAllConsents(event.consent)
            is ConsentUiEvent.TrackScreenView -> trackScreenView()
            is ConsentUiEvent.SkipConsents -> navigateToNextScreen()
        }
    }

    private fun acceptAllConsents(consents: List<Consent>) {
        trackEventUseCase(TrackingOptInAcceptTrackingEvent)
        saveConsents(consents)
    }

    private fun acceptSelectedConsents(consents: List<Consent>) {
        saveConsents(consents)
    }

    private fun consentDetailsState(isRejectAllButtonEnabled: Boolean) =
        ConsentUiState.ConsentDetails(
            isRejectAllButtonEnabled = isRejectAllButtonEnabled,
            isBackButtonEnabled = source != ConsentsSource.SETTINGS,
        )

    private fun firstTimeConsentState(isRejectAllButtonEnabled: Boolean) =
        ConsentUiState.FirstTimeConsent(isRejectAllButtonEnabled)

    /**
     * Used when the consent check fails. With isReady, hasUserConsentFlow has already queued
     * navigation, so the screen stays Idle instead of showing Error.
     */
    private fun readyState(): ConsentUiState =
        if (isReady) {
            ConsentUiState.Idle
        } else {
            ConsentUiState.Error
        }

    private fun contentState(
        hasUserConsent: Boolean,
        isRejectAllButtonEnabled: Boolean,
    ): ConsentUiState =
        if (hasUserConsent) {
            consentDetailsState(isRejectAllButtonEnabled)
        } else {
            firstTimeConsentState(isRejectAllButtonEnabled)
        }

    private fun navigateToNextScreen() {
        // Carries the source and signUpData given at construction to the navigation event.
        navigationChannel.trySend(ConsentsNavigationEvent.NavigateToNextScreen(source, signUpData))
    }

    private fun navigateBackOrClose() {
        navigationChannel.trySend(ConsentsNavigationEvent.NavigateBackOrClose(source))
    }

    private fun rejectAllConsents(consents: List<Consent>) {
        trackEventUseCase(TrackingOptInDeclineTrackingEvent)
        saveConsents(consents)
    }

    private fun saveConsents(consents: List<Consent>) {
        // Navigation waits for the suspending save to return. If that call throws, the coroutine
        // ends and no navigation is sent.
        viewModelScope.launch {
            saveUserConsentsUseCase(consents)
            navigateToNextScreen()
        }
    }

    private fun trackScreenView() {
        trackEventUseCase(TrackingOptInLayerViewTrackingEvent)
    }
}
