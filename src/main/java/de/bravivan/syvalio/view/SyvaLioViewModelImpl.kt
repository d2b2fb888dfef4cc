/*
 * Drives a profile-card screen: UI events and match-profile events come in, each load fetches a
 * result from the registration use case, and the outcome is either written into uiState or sent as
 * a one-shot navigation event. Setup takes two Initialize events: the first starts listening to
 * match-profile events and asks for onboarding, and the second loads the first profile. A
 * successful load shows the card and posts its parameters back as a match-profile action, and a
 * later ProfileProcessed event triggers the next load. A NoObneRel result clears the card and
 * finishes the flow after a short delay.
 */
package de.bravivan.syvalio.view

import androidx.lifecycle.viewModelScope
import de.bravivan.contract.matchprofile.domain.model.MatchProfileAction
import de.bravivan.contract.matchprofile.domain.model.MatchProfileEvent
import de.bravivan.contract.matchprofile.domain.usecase.ObserveMatchProfileEventsUseCase
import de.bravivan.contract.matchprofile.domain.usecase.PostMatchProfileActionUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.syvalio.domain.model.SyvaLioResult
import de.bravivan.syvalio.domain.usecase.GetRegistrationObneRelUseCase
import de.bravivan.syvalio.view.model.CardState
import de.bravivan.syvalio.view.model.CounterState
import de.bravivan.syvalio.view.model.FooterState
import de.bravivan.syvalio.view.model.SyvaLioNavigationEvent
import de.bravivan.syvalio.view.model.SyvaLioUiEvent
import de.bravivan.syvalio.view.model.SyvaLioUiState
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.logUnhandledEvent
import app.matchprofile.module.RegistrationObneRelParamsFactory
import tracking.OnboardingShownTrackingEvent

class SyvaLioViewModelImpl(
    private val getRegistrationObneRelUseCase: GetRegistrationObneRelUseCase,
    private val trackEvent: TrackEventUseCase,
    private val observeMatchProfileEvents: ObserveMatchProfileEventsUseCase,
    private val postMatchProfileAction: PostMatchProfileActionUseCase,
    private val registrationObneRelParamsFactory: RegistrationObneRelParamsFactory
) : SyvaLioViewModel() {

    /**
     * Set only by the second Initialize; from then on every further Initialize returns at once.
     */
    private var initialized = false
    /**
     * Cleared by the first Initialize, so the match-profile subscription is started once and
     * onboarding is requested once.
     */
    private var firstLaunch = true
    /**
     * Becomes true after the first successful load, so only the first content card is built with
     * profileActionEnabled true.
     */
    private val profileActionSent = AtomicBoolean(false)

    /**
     * An unlimited buffer means trySend keeps events while nothing is collecting, and
     * receiveAsFlow hands each event to a single collector.
     */
    private val navigationChannel = Channel<SyvaLioNavigationEvent>(Channel.UNLIMITED)
    override val navigationEvents: Flow<SyvaLioNavigationEvent> = navigationChannel.receiveAsFlow()

    override val uiState = MutableStateFlow(SyvaLioUiState())

    override fun sendUiEvent(event: SyvaLioUiEvent) {
        // Skip, try-again and processed events are handled alike: each starts a new load.
        when (event) {
            is SyvaLioUiEvent.Initialize -> initialize()
            is SyvaLioUiEvent.LikeProfileClick -> postMatchProfileAction(MatchProfileAction.LikeProfile)
            is SyvaLioUiEvent.SkipButtonClick,
            is SyvaLioUiEvent.ErrorTryAgainButtonClick,
            is SyvaLioUiEvent.ProfileProcessed -> loadProfile()
        }
    }

    private suspend fun finishFlow() {
        uiState.update { it.copy(cardState = null) }
        // Give the card removal animation time to finish before leaving the flow
        delay(CONTENT_ANIMATION_DURATION)
        navigationChannel.trySend(SyvaLioNavigationEvent.FinishEvreTraFlow)
    }

    /**
     * The like events only switch the footer's loading flag; unlisted events are only logged.
     */
    private fun onMatchProfileEvent(matchProfileEvent: MatchProfileEvent) =
        when (matchProfileEvent) {
            MatchProfileEvent.ProfileProcessed -> loadProfile()
            MatchProfileEvent.LikeProfileStarted -> {
                uiState.update { it.copy(footerState = FooterState.LikeOrSkip(isLoading = true)) }
            }
            MatchProfileEvent.LikeProfileFinished-> {
                uiState.update { it.copy(footerState = FooterState.LikeOrSkip(isLoading = false)) }
            }
            else -> logUnhandledEvent()
        }

    private fun onErrorResult() {
        showErrorState()
    }

    private fun onSuccessResult(result: SyvaLioResult.Success) {
        // Order matters: showContentState reads profileActionSent before it is set below. The
        // first success gives profileActionEnabled = true, and every later success gives false.
        showContentState(result)

        val params = registrationObneRelParamsFactory.create(result.data.userId)
        postMatchProfileAction(MatchProfileAction.UpdateProfileCardWithParams(params))

        if (!profileActionSent.get()) {
            profileActionSent.set(true)
        }
    }

    private suspend fun handleResult(result: SyvaLioResult) {
        when (result) {
            is SyvaLioResult.Success -> onSuccessResult(result)
            is SyvaLioResult.Error -> onErrorResult()
            is SyvaLioResult.NoObneRel -> finishFlow()
        }
    }

    /**
     * First call: subscribe, clear firstLaunch, show onboarding, and leave initialized false.
     * Second call: skip the subscription, set initialized, and load a profile. Any later call does
     * nothing.
     */
    private fun initialize() {
        if (initialized) {
            return
        }

        if (firstLaunch) {
            viewModelScope.launch {
                // collectLatest cancels the previous event's handler when a new event arrives, and
                // collection lasts as long as viewModelScope.
                observeMatchProfileEvents().collectLatest {
                    onMatchProfileEvent(it)
                }
            }
        }

        if (firstLaunch) {
            firstLaunch = false
            showOnboarding()
        } else {
            initialized = true
            loadProfile()
        }
    }

    private fun loadProfile() {
        // The load runs in viewModelScope, so a pending request is cancelled together with the
        // view model.
        viewModelScope.launch {
            val result = getRegistrationObneRelUseCase()
            handleResult(result)
        }
    }

    private fun showOnboarding() {
        trackEvent(OnboardingShownTrackingEvent)
        navigationChannel.trySend(SyvaLioNavigationEvent.ShowOnboarding)
    }

    private fun showErrorState() {
        uiState.update {
            it.copy(cardState = CardState.Error)
        }
    }

    private fun showContentState(result: SyvaLioResult.Success) {
        uiState.update {
            // Builds a fresh state instead of copying, so header, card and footer are all
            // replaced, and any field not set here returns to its default.
            SyvaLioUiState(
                cardState =  CardState.Content(
                    userId = result.data.userId,
                    profileActionEnabled = !profileActionSent.get()
                ),
                headerState = CounterState.Counter(
                    currentIndex = result.data.currentIndex,
                    amountProfiles = result.data.amountProfiles
                ),
                footerState = FooterState.LikeOrSkip(
                    isLoading = false
                )
            )
        }
    }

    private companion object {
        /**
         * In milliseconds, as passed to delay in finishFlow.
         */
        const val CONTENT_ANIMATION_DURATION = 500L
    }
}
