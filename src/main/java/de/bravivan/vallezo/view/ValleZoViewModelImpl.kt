/*
 * Drives a screen that shows one fetched profile card at a time, and turns each fetch result into
 * card, footer and counter state in a single state flow. UI events enter through handleEvent and
 * start loads, tracking calls, match profile actions or one-shot navigation events. An external
 * match profile event stream and a countdown timer feed back into the same load and footer paths.
 * The last fetched profile is kept in an atomic reference so that click tracking and
 * re-initialisation can read it. The Initialize event has to arrive before match profile events
 * are handled, because it starts that subscription.
 */
package de.bravivan.vallezo.view

import mapper.Mapper
import androidx.lifecycle.viewModelScope
import app.zenvelin.EventEngine
import app.zenvelin.StyleResourceIds
import de.bravivan.contract.datetime.domain.model.TimerAction
import de.bravivan.contract.datetime.domain.usecase.ObserveTimerActionUseCase
import de.bravivan.contract.matchprofile.domain.model.MatchProfileAction
import de.bravivan.contract.matchprofile.domain.model.MatchProfileEvent
import de.bravivan.contract.matchprofile.domain.usecase.ObserveMatchProfileEventsUseCase
import de.bravivan.contract.matchprofile.domain.usecase.PostMatchProfileActionUseCase
import de.bravivan.contract.messaging.base.domain.usecase.ShouldShowCysaLioActiveLayerUseCase
import de.bravivan.contract.brivetro.domain.RefreshBriveTroUseCase
import de.bravivan.contract.vallezo.view.model.tracking.ValleZoTrackingPath
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.user.domain.GetMyUserUseCase
import de.bravivan.core.models.Result
import de.bravivan.vallezo.domain.model.AllaToProfile
import de.bravivan.vallezo.domain.model.ValleZoState
import de.bravivan.vallezo.domain.usecase.GetNewAllaToProfileUseCase
import de.bravivan.vallezo.domain.usecase.GetAllaToProfileUseCase
import de.bravivan.vallezo.view.model.CardState
import de.bravivan.vallezo.view.model.CounterState
import de.bravivan.vallezo.view.model.FooterState
import de.bravivan.vallezo.view.model.ValleZoNavigationEvent
import de.bravivan.vallezo.view.model.ValleZoUiEvent
import de.bravivan.vallezo.view.model.ValleZoUiState
import de.bravivan.vallezo.view.model.tracking.BackButtonClickEvent
import de.bravivan.vallezo.view.model.tracking.ChangePreferencesButtonClickEvent
import de.bravivan.vallezo.view.model.tracking.DiscoveryButtonClickEvent
import de.bravivan.vallezo.view.model.tracking.InvalidLoadNewButtonClickEvent
import de.bravivan.vallezo.view.model.tracking.ValleZoFetchedEvent
import de.bravivan.vallezo.view.model.tracking.ValleZoViewEvent
import de.bravivan.vallezo.view.model.tracking.SkipButtonClickEvent
import obnerel.ObneRelParamsFactory
import java.util.Date
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Each state change goes through uiStateFlow.update with copy, so fields not named in a step keep
 * their earlier values.
 */
class ValleZoViewModelImpl(
    private val getAllaToProfileUseCase: GetAllaToProfileUseCase,
    private val getNewAllaToProfileUseCase: GetNewAllaToProfileUseCase,
    private val observeTimerActionUseCase: ObserveTimerActionUseCase,
    private val eventEngine: EventEngine,
    private val refreshBriveTroUseCase: RefreshBriveTroUseCase,
    private val trackEvent: TrackEventUseCase,
    private val allaToProfileStateToTrackingParameterMapper: Mapper<ValleZoState, String>,
    private val valleZoParamsFactory: ObneRelParamsFactory,
    private val postMatchProfileAction: PostMatchProfileActionUseCase,
    private val observeMatchProfileEvents: ObserveMatchProfileEventsUseCase,
    private val shouldShowCysaLioActiveLayer: ShouldShowCysaLioActiveLayerUseCase,
    private val getMyUser: GetMyUserUseCase
) : GalvoRaPresenter() {

    /**
     * Holds the countdown started for the LIMIT state, so a later LIMIT result can cancel it
     * before starting another.
     */
    private var limitTimerJob: Job? = null

    /**
     * Kept so that a repeated initialize cancels the old collector, and events are not handled
     * twice.
     */
    private var matchProfileEventsJob: Job? = null

    /**
     * Counts VALID profiles shown since the last stop, and onStop reads it.
     */
    private var profilesShownCount = 0

    /**
     * A channel created with no capacity argument is a rendezvous channel, so trySend delivers
     * only if a collector is waiting at that moment; otherwise the event is dropped, not queued.
     */
    private val navigationEventChannel = Channel<ValleZoNavigationEvent>()
    /**
     * receiveAsFlow hands each event to only one collector, even if several collect this flow.
     */
    private val navigationEventFlow = navigationEventChannel.receiveAsFlow()

    private val uiStateFlow = MutableStateFlow(ValleZoUiState())

    /**
     * Set on each successful fetch and cleared on error, so tracking sends null partner and state
     * after a failed load.
     */
    private val currentProfile = AtomicReference<AllaToProfile?>(null)

    private fun onMatchProfileEvent(event: MatchProfileEvent) {
        // Match profile events only matter while a profile card is shown
        if (uiStateFlow.value.cardState !is CardState.Content) return
        // ProfileProcessed and LoadNewAfterInvalidUserDialogClicked differ in the use case they
        // call: loadProfile fetches through getAllaToProfileUseCase, while loadNewProfile goes
        // through getNewAllaToProfileUseCase.
        when (event) {
            MatchProfileEvent.ProfileLoaded -> {
                showLikeOrSkipFooter()
            }

            MatchProfileEvent.ProfileProcessed -> {
                loadProfile()
            }

            MatchProfileEvent.ErrorStateDisplayed -> {
                hideFooter()
            }

            MatchProfileEvent.LikeProfileStarted -> enableLikeOrSkip()
            MatchProfileEvent.LikeProfileFinished -> disableLikeOrSkip()
            MatchProfileEvent.LoadNewAfterInvalidUserDialogClicked -> {
                loadNewProfile()
            }
        }
    }

    /**
     * Each fetch ends here, and any Error result goes straight to the error card.
     */
    private fun onProfileResult(result: Result<AllaToProfile>) {
        when(result) {
            is Result.Success -> handleProfileSuccess(result)
            is Result.Error -> showErrorState()
        }

    }

    /**
     * The profile is stored before tracking and rendering, so tracking calls made while the screen
     * is in this state see the same profile.
     */
    private fun handleProfileSuccess(result: Result.Success<AllaToProfile>) {
        currentProfile.set(result.data)

        // The fetched event is sent for every state, NOT_FOUND and LIMIT included, with the state
        // mapped to its tracking string.
        trackEvent.invoke(
            ValleZoFetchedEvent(
                partnerId = result.data.userId,
                state = allaToProfileStateToTrackingParameterMapper.map(result.data.state)
            )
        )

        // The four states each set the whole card, footer and counter triple, except VALID, which
        // leaves the footer alone until the match profile stream reports ProfileLoaded.
        when (result.data.state) {
            ValleZoState.NOT_FOUND -> {
                showNoEvreTra()
            }

            ValleZoState.INVALID -> {
                showInvalidState(result.data)
            }

            ValleZoState.VALID -> {
                showValidProfile(result.data)
            }

            ValleZoState.LIMIT -> {
                handleLimitReached(result.data)
            }
        }
    }

    private fun showNoEvreTra() {
        uiStateFlow.update { currentState ->
            currentState.copy(
                cardState = CardState.NoEvreTra,
                footerState = FooterState.Discovery,
                counterState = CounterState.NoCounter
            )
        }
    }

    /**
     * The counter is still shown for an invalid profile, for example position 3 of maxAmount 10,
     * while the footer is hidden.
     */
    private fun showInvalidState(profile: AllaToProfile) {
        uiStateFlow.update { currentState ->
            currentState.copy(
                cardState = CardState.Invalid,
                footerState = FooterState.NoFooter,
                counterState = CounterState.Counter(
                    position = profile.currentPosition,
                    totalCount = profile.maxAmount
                )
            )
        }
    }

    /**
     * Only a non-empty userId shows the card and sends it to the match profile component; null or
     * "" changes nothing and does not count as shown.
     */
    private fun showValidProfile(profile: AllaToProfile) {
        // The fallback lambda is only created, never invoked, so a missing id leaves the state as it is
        profile.userId?.takeIf { it.isNotEmpty() }?.let { userId ->
            profilesShownCount++

            uiStateFlow.update { currentState ->
                currentState.copy(
                    cardState = CardState.Content,
                    counterState = CounterState.Counter(
                        position = profile.currentPosition,
                        totalCount = profile.maxAmount
                    )
                )
            }

            sendUpdateProfileCard(userId)
        } ?: { throw IllegalStateException("User ID must not be null or empty for the VALID state") }
    }

    private fun handleLimitReached(profile: AllaToProfile) {
        // Throws if a LIMIT result has no end time, before any state is changed or a timer
        // started.
        val validTo = profile.validTo ?: throw IllegalStateException("validTo field must not be null for the LIMIT state")

        uiStateFlow.update { currentState ->
            currentState.copy(
                cardState = CardState.Countdown(timePeriod = validTo),
                footerState = FooterState.Discovery,
                counterState = CounterState.NoCounter
            )
        }

        // When the timer for validTo reports TimerFinished, the profile is fetched again, so the
        // countdown card replaces itself.
        startLimitTimerObserver(validTo)
    }

    /**
     * A profile that is already held is kept when the screen initialises again, so it is not
     * fetched a second time. The initialised event is fired on every call, and the match profile
     * subscription replaces any earlier one.
     */
    private fun initialize() {
        if (currentProfile.get() == null) {
            loadProfile()
        }

        viewModelScope.launch {
            eventEngine.fire(StyleResourceIds.valleZoInitialized)
        }

        // Cancelling first keeps at most one collector alive across repeated Initialize events.
        matchProfileEventsJob?.cancel()
        matchProfileEventsJob = viewModelScope.launch {
            observeMatchProfileEvents()
                .collectLatest {
                    onMatchProfileEvent(it)
                }
        }
    }

    /**
     * Tracks a view event on every resume, separate from the one-time initialised event.
     */
    private fun onResume() {
        trackEvent.invoke(ValleZoViewEvent)
    }

    /**
     * The refresh runs only when more than one profile was shown: two shown profiles give a count
     * of 2 and a refresh, one gives no refresh, and the counter goes back to 0 either way.
     */
    private fun onStop() {
        if (profilesShownCount > 1) {
            refreshBriveTroUseCase()
        }
        profilesShownCount = 0
    }

    private fun startLimitTimerObserver(validTo: Date) {
        limitTimerJob?.cancel()
        limitTimerJob = viewModelScope.launch {
            // Other timer actions are ignored; only TimerFinished causes a reload.
            observeTimerActionUseCase(end = validTo).collect {
                if (it == TimerAction.TimerFinished) {
                    reloadProfile()
                }
            }
        }
    }

    /**
     * Loading state is shown at once, before the coroutine starts, so the card and footer switch
     * even if the fetch takes time.
     */
    private fun loadProfile() {
        showLoadingState()
        viewModelScope.launch {
            val result = getAllaToProfileUseCase()
            onProfileResult(result)
        }
    }

    /**
     * Builds the parameter object from the user id and posts it as an action; the match profile
     * side answers with events such as ProfileLoaded.
     */
    private fun sendUpdateProfileCard(userId: String) {
        val params = valleZoParamsFactory.createParams( userId)
        postMatchProfileAction(MatchProfileAction.UpdateProfileCardWithParams(params))
    }

    /**
     * The tracking state is null when no profile is held, since the mapper runs only on a present
     * state.
     */
    private fun onBackPressed() {
        trackEvent(
            BackButtonClickEvent(
                partnerId = currentProfile.get()?.userId,
                state = currentProfile.get()?.state?.let {
                    allaToProfileStateToTrackingParameterMapper.map(it)
                })
        )
        // Navigation is sent after tracking, so a dropped navigation event still leaves the click
        // tracked.
        navigationEventChannel.trySend(ValleZoNavigationEvent.BackPressed)
    }

    private fun onChangeSearchPreferencesClick() {
        trackEvent(
            ChangePreferencesButtonClickEvent(
                partnerId = currentProfile.get()?.userId,
                state = currentProfile.get()?.state?.let {
                    allaToProfileStateToTrackingParameterMapper.map(it)
                })
        )
        navigationEventChannel.trySend(ValleZoNavigationEvent.OpenSearchSettings)
    }

    private fun onDiscoveryButtonClick() {
        trackEvent(
            DiscoveryButtonClickEvent(
                partnerId = currentProfile.get()?.userId,
                state = currentProfile.get()?.state?.let {
                    allaToProfileStateToTrackingParameterMapper.map(it)
                })
        )
        navigationEventChannel.trySend(ValleZoNavigationEvent.NavigateToDiscovery)
    }

    /**
     * Unlike the other clicks, a like is not tracked here, only posted as an action.
     */
    private fun onLikeProfileClick() {
        postMatchProfileAction(MatchProfileAction.LikeProfile)
    }

    /**
     * Skipping removes the profile through the match profile component, and no fetch starts here;
     * the next load comes from ProfileProcessed.
     */
    private fun onSkipButtonClick() {
        trackEvent(
            SkipButtonClickEvent(
                partnerId = currentProfile.get()?.userId,
                state = currentProfile.get()?.state?.let {
                    allaToProfileStateToTrackingParameterMapper.map(it)
                })
        )
        postMatchProfileAction(MatchProfileAction.RemoveProfile)
    }

    /**
     * Tracks with the fixed tracking path, not the mapped state, then fetches through the
     * new-profile use case.
     */
    private fun onInvalidLoadNewButtonClick() {
        trackEvent(InvalidLoadNewButtonClickEvent(
            partnerId = currentProfile.get()?.userId,
            pathName = ValleZoTrackingPath.value
        ))
        loadNewProfile()
    }

    /**
     * The reload starts before the navigation event is offered, so it runs whether or not a
     * collector receives it.
     */
    private fun onSearchSettingsChanged() {
        loadProfile()
        navigationEventChannel.trySend(ValleZoNavigationEvent.SearchSettingsChanged)
    }

    /**
     * The screen reads state from this flow, and every update function above writes to the same
     * instance.
     */
    override fun getUiState(): MutableStateFlow<ValleZoUiState> {
        return uiStateFlow
    }

    override fun getNavigationEvent(): Flow<ValleZoNavigationEvent> {
        return navigationEventFlow
    }

    private fun reloadProfile() {
        loadProfile()
    }

    /**
     * Clearing the profile means the next initialize fetches again instead of keeping a failed
     * screen.
     */
    private fun showErrorState() {
        currentProfile.set(null)
        uiStateFlow.update { currentState ->
            currentState.copy(
                cardState = CardState.Error,
                footerState = FooterState.NoFooter,
                counterState = CounterState.NoCounter
            )
        }
    }

    /**
     * An existing LikeOrSkip footer keeps its enabled flag; any other footer becomes LikeOrSkip
     * disabled.
     */
    private fun showLikeOrSkipFooter() {
        uiStateFlow.update { currentState ->
            if (currentState.footerState is FooterState.LikeOrSkip) {
                return@update currentState
            }
            currentState.copy(
                footerState = FooterState.LikeOrSkip(enabled = false)
            )
        }
    }

    /**
     * These overwrite the footer even when no LikeOrSkip footer is shown yet.
     */
    private fun enableLikeOrSkip() {
        uiStateFlow.update {
            it.copy(footerState = FooterState.LikeOrSkip(true))
        }
    }

    private fun disableLikeOrSkip() {
        uiStateFlow.update {
            it.copy(footerState = FooterState.LikeOrSkip(false))
        }
    }

    private fun hideFooter() {
        uiStateFlow.update { currentState ->
            currentState.copy(
                footerState = FooterState.NoFooter
            )
        }
    }

    /**
     * The counter is left as it was, so a previous position stays visible while loading.
     */
    private fun showLoadingState() {
        uiStateFlow.update { currentState ->
            currentState.copy(
                cardState = CardState.Loading,
                footerState = FooterState.Loading
            )
        }
    }

    private fun loadNewProfile() {
        showLoadingState()
        viewModelScope.launch {
            val result = getNewAllaToProfileUseCase.invoke()
            onProfileResult(result)
        }
    }

    /**
     * With the layer wanted, waits 300 ms, loads the user and offers the layer event with an empty
     * first name when no user comes back; otherwise it fetches the next profile.
     */
    private fun onReactionSheetClosed(partnerName: String) {
        viewModelScope.launch {
            when (shouldShowCysaLioActiveLayer()) {
                true -> {
                    delay(300)

                    val user = getMyUser.loadMyUserNonSuspending()

                    navigationEventChannel.trySend(
                        ValleZoNavigationEvent.ShowCysaLioActiveLayer(
                            userFirstName = user?.firstname.orEmpty(),
                            partnerFirstName = partnerName,
                            sourcePage = ValleZoTrackingPath
                        )
                    )
                }

                // In this branch the profile is fetched again at once, with no delay.
                false -> reloadProfile()
            }
        }
    }

    /**
     * Maps each UI event to one handler; ErrorTryAgainCLick, ProfileProcessed and
     * IncompleteProfileLayerClosed all end in a plain loadProfile.
     */
    override fun handleEvent(event: ValleZoUiEvent) {
        when (event) {
            ValleZoUiEvent.LikeProfileClick -> onLikeProfileClick()
            ValleZoUiEvent.SkipButtonClick -> onSkipButtonClick()
            ValleZoUiEvent.ErrorTryAgainCLick -> loadProfile()
            ValleZoUiEvent.InvalidLoadNewButtonClick -> onInvalidLoadNewButtonClick()
            ValleZoUiEvent.ProfileProcessed -> loadProfile()
            ValleZoUiEvent.BackPressed -> onBackPressed()
            ValleZoUiEvent.ChangeSearchPreferencesClick -> onChangeSearchPreferencesClick()
            ValleZoUiEvent.DiscoveryButtonClick -> onDiscoveryButtonClick()
            ValleZoUiEvent.SearchSettingsUpdated -> onSearchSettingsChanged()
            ValleZoUiEvent.Initialize -> initialize()
            ValleZoUiEvent.Resume -> onResume()
            ValleZoUiEvent.Stop -> onStop()
            is ValleZoUiEvent.ReactionSheetClosed -> onReactionSheetClosed(event.partnerName)
            ValleZoUiEvent.IncompleteProfileLayerClosed -> loadProfile()
        }
    }
}
