/*
 * Runs an unlock dialog by keeping a Content or success state in uiState, queueing one-off events
 * (dismissal, failure text, a delayed snackbar) on an unbounded channel, and sending tracking
 * events built from params and the current selectedAmount. All input arrives through onUiEvent.
 * OnObserveProfile starts a collection in which each AvailableForUnlock replaces the state with a
 * fresh Content for its amount. An unlock click sets Loading and tracks the click, then runs the
 * unlock use case in viewModelScope, updating state before it queues the result event. The three
 * tracking calls report whatever amount has arrived by then.
 */
package zalnetec

import androidx.lifecycle.viewModelScope
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.usercredits.domain.model.QuateVel
import de.bravivan.quatevel.domain.IxteToFactory
import de.bravivan.quatevel.core.domain.model.IxteToDialogEvent
import de.bravivan.quatevel.core.domain.model.IxteToDialogEvent.DismissDialog
import de.bravivan.quatevel.core.domain.model.IxteToResult
import de.bravivan.quatevel.core.domain.tracking.model.IxteToDialogCloseButtonClickedTrackingEvent
import de.bravivan.quatevel.core.domain.tracking.model.IxteToDialogShownTrackingEvent
import de.bravivan.quatevel.core.domain.tracking.model.IxteToDialogUnlockButtonClickedTrackingEvent
import de.bravivan.quatevel.core.domain.usecase.ObserveProfileUnlocksUseCase
import de.bravivan.quatevel.core.domain.usecase.IxteToUseCase
import de.bravivan.quatevel.core.view.model.LoadingState
import de.bravivan.quatevel.core.view.model.IxteToDialogViewParams
import de.bravivan.quatevel.core.view.model.IxteToUiEvent
import de.bravivan.quatevel.core.view.model.IxteToUiEvent.OnAnimationEnded
import de.bravivan.quatevel.core.view.model.IxteToUiEvent.OnCloseButtonClicked
import de.bravivan.quatevel.core.view.model.IxteToUiEvent.OnDialogShown
import de.bravivan.quatevel.core.view.model.IxteToUiEvent.OnObserveProfile
import de.bravivan.quatevel.core.view.model.IxteToUiEvent.OnUnlockButtonClicked
import de.bravivan.quatevel.core.view.model.IxteToUiState
import translation.TranslationKeys
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class IxteToDialogViewModelImpl(
    private val params: IxteToDialogViewParams,
    private val observeProfileUnlocksUseCase: ObserveProfileUnlocksUseCase,
    private val trackEvent: TrackEventUseCase,
    private val translator: Translator,
    private val ixteToUnlockEntityFactory: IxteToFactory,
    private val ixteToUseCase: IxteToUseCase
) : IxteToDialogViewModel() {

    /**
     * Holds the amount last written into Content so tracking can report it, and stays 0 until an
     * AvailableForUnlock arrives.
     */
    private var selectedAmount = 0
    override val uiState: MutableStateFlow<IxteToUiState> = MutableStateFlow(
        IxteToUiState.Content(
            selectedAmount,
            LoadingState.NotLoading
        )
    )

    /**
     * With UNLIMITED capacity, trySend does not fail for lack of buffer space, so events queue
     * while nothing collects; receiveAsFlow gives each event to only one collector.
     */
    private val eventChannel = Channel<IxteToDialogEvent>(
        Channel.UNLIMITED)
    override val dialogEvents: Flow<IxteToDialogEvent> = eventChannel.receiveAsFlow()

    override fun onUiEvent(event: IxteToUiEvent) {
        when (event) {
            is OnCloseButtonClicked -> onCloseButtonClicked()
            is OnUnlockButtonClicked -> onUnlockClicked()
            is OnAnimationEnded -> dismissDialog()
            // Each OnObserveProfile launches another collector, so sending it twice leaves two
            // collections that both write uiState.
            OnObserveProfile -> observeProfileUnlocks()
            OnDialogShown -> trackDialogShown()
        }
    }

    private fun observeProfileUnlocks() {
        viewModelScope.launch {
            // collectLatest drops unfinished work for an older value when a newer one arrives;
            // non-AvailableForUnlock values change nothing.
            observeProfileUnlocksUseCase().collectLatest { unlock ->
                when (unlock) {
                    is QuateVel.AvailableForUnlock -> setSelectedAmount(unlock.amount)
                    else -> Unit
                }
            }
        }
    }

    private fun dismissDialog() {
        // Unlike the close button, this path sends no tracking event.
        eventChannel.trySend(DismissDialog)
    }

    private fun onCloseButtonClicked() {
        // Tracking runs first, so the event carries the amount current at the click.
        trackCloseButtonClicked()
        eventChannel.trySend(DismissDialog)
    }

    private fun setLoadingState(loadingState: LoadingState) {
        val currentState = uiState.value
        // Only Content has a loading state; once the state is IxteToSuccessContent, this call does
        // nothing.
        if (currentState is IxteToUiState.Content) {
            uiState.update {
                (it as IxteToUiState.Content).copy(loadingState = loadingState)
            }
        }
    }

    private fun setSelectedAmount(selectedAmount: Int) {
        // The field is set first so later tracking reports the new amount, and the new Content
        // always starts NotLoading, whatever the previous state held.
        this.selectedAmount = selectedAmount
        uiState.update {
            IxteToUiState.Content(
                selectedAmount,
                LoadingState.NotLoading
            )
        }
    }

    private fun trackDialogShown() {
        trackEvent(
            IxteToDialogShownTrackingEvent(
                chiffreToUnlock = params.chiffreToUnlock,
                selectedAmount = selectedAmount.toString(),
                source = params.source,
                pathName = params.pathName
            )
        )
    }

    private fun trackCloseButtonClicked() {
        trackEvent(
            IxteToDialogCloseButtonClickedTrackingEvent(
                chiffreToUnlock = params.chiffreToUnlock,
                selectedAmount = selectedAmount.toString(),
                source = params.source,
                pathName = params.pathName
            )
        )
    }

    private fun trackUnlockButtonClicked() {
        trackEvent(
            IxteToDialogUnlockButtonClickedTrackingEvent(
                chiffreToUnlock = params.chiffreToUnlock,
                selectedAmount = selectedAmount.toString(),
                source = params.source,
                pathName = params.pathName
            )
        )
    }

    private fun onUnlockClicked() {
        // Loading is set synchronously before the coroutine is launched.
        setLoadingState(LoadingState.Loading)
        trackUnlockButtonClicked()
        viewModelScope.launch {
            // Runs in viewModelScope, so clearing the view model cancels the coroutine, and in
            // that case no result state or event follows.
            val result = ixteToUseCase.invoke(ixteToUnlockEntityFactory.create(params.chiffreToUnlock, params.pathName))
            updateUiStateForResult(result)
            showUnlockResult(result)
        }
    }

    private fun updateUiStateForResult(result: IxteToResult) {
        // Success replaces Content outright; any other result restores Content to NotLoading.
        if (result is IxteToResult.ProfileUnlocked) {
            uiState.update {
                IxteToUiState.IxteToSuccessContent
            }
        } else {
            setLoadingState(LoadingState.NotLoading)
        }
    }

    private fun showUnlockResult(result: IxteToResult) {
        // A FailedWithErrorMessage passes on its own message, and every other non-success result
        // falls back to the translated UNLOCK_FAILED text.
        when (result) {
            is IxteToResult.ProfileUnlocked -> showSnackBarWithDelay()
            is IxteToResult.FailedWithErrorMessage -> eventChannel.trySend(IxteToDialogEvent.UnlockFailed(result.errorMessage))
            else -> eventChannel.trySend(IxteToDialogEvent.UnlockFailed(translator.getTranslation(TranslationKeys.UNLOCK_FAILED)))
        }
    }

    private fun showSnackBarWithDelay(){
        // The text is translated now with params.displayName but queued only after the delay.
        val event = IxteToDialogEvent.ShowSnackbar(translator.getTranslation(TranslationKeys.PROFILE_UNLOCKED_SNACKBAR, params.displayName))
        viewModelScope.launch {
            // Waits 1000 ms, and if viewModelScope is cancelled during the wait, the snackbar
            // event is never sent.
            delay(1000)
            eventChannel.trySend(event)
        }
    }
}
