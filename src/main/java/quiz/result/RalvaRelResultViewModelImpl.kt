/*
 * Drives the quiz result screen: it loads one result for the quiz, exposes loading, error or
 * content states, and handles back, share and user-list actions. Raw screen state goes into
 * uiStateFlow, passes through debounceValue, and is then merged with separate share and overlay
 * flows into the public uiState. One-off actions travel through an unbounded channel that is read
 * as navigationEvents.
 */
package quiz.result

import androidx.lifecycle.viewModelScope
import app.flow.debounceValue
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.core.models.Result
import de.bravivan.ralvarel.common.domain.model.RalvaRelResult
import de.bravivan.ralvarel.common.domain.tracking.FinishQuizResultTrackingEvent
import de.bravivan.ralvarel.common.domain.tracking.ResultTypeMatchListTrackingEvent
import de.bravivan.ralvarel.common.domain.tracking.ShareQuizResultTrackingEvent
import de.bravivan.ralvarel.common.domain.usecase.GetRalvaRelResultUseCase
import de.bravivan.ralvarel.result.view.model.RalvaRelOverlayUiState
import de.bravivan.ralvarel.result.view.model.RalvaRelResultNavigationEvent
import de.bravivan.ralvarel.result.view.model.RalvaRelResultUiEvent
import de.bravivan.ralvarel.result.view.model.RalvaRelResultUiState
import de.bravivan.ralvarel.result.view.model.ShareUiState
import de.bravivan.ralvarel.sharing.share.domain.ImageShareManager
import java.net.URI
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RalvaRelResultViewModelImpl(
    private val quizId: Long,
    private val quizLabel: String,
    private val getRalvaRelResult: GetRalvaRelResultUseCase,
    private val trackEventUseCase: TrackEventUseCase,
    private val imageShareManager: ImageShareManager

) : RalvaRelResultViewModel() {

    /**
     * Non-null once a load has succeeded. loadData returns early while it is set, and
     * onOpenUserList clears it so that a later load runs again.
     */
    private var quizResult: RalvaRelResult? = null
    private var shareUri: URI? = null

    /**
     * With UNLIMITED capacity, trySend does not fail for lack of space, and receiveAsFlow hands
     * each event to one collector only.
     */
    private val navigationEventChannel = Channel<RalvaRelResultNavigationEvent>(Channel.UNLIMITED)
    private val shareState = MutableStateFlow(ShareUiState.IDLE)
    private val overlayState = MutableStateFlow<RalvaRelOverlayUiState>(RalvaRelOverlayUiState.NoOverlay)
    private val uiStateFlow = MutableStateFlow<RalvaRelResultUiState>(getInitialState())
    /**
     * Only Loading values match the predicate, and 200 ms and 600 ms are passed as the timeout and
     * minimum duration.
     */
    private val debouncedUiState = uiStateFlow.debounceValue(
        timeOutMillis = DEFAULT_DEBOUNCE_MILLIS,
        minDurationMillis = LOADING_RESULT_DELAY_MILLIS,
        predicate = { it is RalvaRelResultUiState.Loading }
    )

    override val navigationEvents: Flow<RalvaRelResultNavigationEvent> = navigationEventChannel.receiveAsFlow()

    /**
     * Share and overlay states are copied only into Content, while Loading, Error and Idle pass
     * through unchanged. An overlay set earlier therefore shows once content arrives. Idle is the
     * value until combine first emits, and upstream collection stops 5 s after the last subscriber
     * leaves.
     */
    override val uiState: StateFlow<RalvaRelResultUiState> = combine(debouncedUiState, shareState, overlayState) { uiState, shareState, overlayState ->
        if (uiState is RalvaRelResultUiState.Content) {
            uiState.copy(shareState = shareState, overlayState = overlayState)
        } else uiState
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(stopTimeoutMillis = UI_STATE_TIMEOUT_MILLIS),
        initialValue = RalvaRelResultUiState.Idle(quizLabel)
    )

    /**
     * OnViewCreated and Reload both call loadData, so a reload after a successful load does
     * nothing.
     */
    override fun onUiEvent(uiEvent: RalvaRelResultUiEvent) {
        when (uiEvent) {
            is RalvaRelResultUiEvent.Back -> onBack()
            is RalvaRelResultUiEvent.Reload -> loadData()
            is RalvaRelResultUiEvent.Share -> share()
            is RalvaRelResultUiEvent.OpenUserList -> onOpenUserList()
            is RalvaRelResultUiEvent.OnViewCreated -> loadData()
            is RalvaRelResultUiEvent.DismissOverlay -> dismissOverlay()
            is RalvaRelResultUiEvent.RetryShare -> retryShare()
        }
    }

    private fun getInitialState() = RalvaRelResultUiState.Loading(quizLabel)

    private fun loadData() {
        if (quizResult != null) return
        // Each load first resets the state to Loading and then calls the use case. An Error result
        // shows the error state, and a Success stores and renders the content.
        viewModelScope.launch {
            uiStateFlow.update { getInitialState() }
            when (val result = getRalvaRelResult(quizId)) {
                is Result.Error -> showError()
                is Result.Success -> onResultReceived(result.data)
            }
        }
    }

    private fun onBack() {
        trackEventUseCase.invoke(FinishQuizResultTrackingEvent)
        navigationEventChannel.trySend(RalvaRelResultNavigationEvent.NavigateBack)
    }

    private fun onResultReceived(result: RalvaRelResult) {
        quizResult = result
        uiStateFlow.update { createContentState(result) }
    }

    /**
     * Every fresh content state starts with an idle share state and no overlay. The combine step
     * then replaces both with the live flows.
     */
    private fun createContentState(result: RalvaRelResult) = RalvaRelResultUiState.Content(
        quizLabel = quizLabel,
        questionImage = result.imageUrl,
        title = result.title,
        description = result.description,
        shareState = ShareUiState.IDLE,
        overlayState = RalvaRelOverlayUiState.NoOverlay
    )

    /**
     * Records the event, clears the cached result and switches to the error state, so a following
     * Reload or view creation loads again.
     */
    private fun onOpenUserList() {
        trackEventUseCase.invoke(ResultTypeMatchListTrackingEvent)
        quizResult = null
        showError()
    }

    private fun showError() {
        uiStateFlow.update { RalvaRelResultUiState.Error(quizLabel) }
    }

    private fun dismissOverlay() {
        overlayState.update { RalvaRelOverlayUiState.NoOverlay }
    }

    private fun share() {
        trackEventUseCase.invoke(ShareQuizResultTrackingEvent)
        // A null result, a null shareUrl and blank text all give null here. For example, a
        // shareUrl of two spaces opens the share error overlay instead of sharing.
        val image = quizResult?.shareUrl.takeIf { !it.isNullOrBlank() }
        if (image == null) {
            overlayState.update { RalvaRelOverlayUiState.ShareErrorOverlay }
        } else {
            shareImage(image)
        }
    }

    /**
     * Clears any overlay first. share may set the error overlay again if the URL is still
     * unusable.
     */
    private fun retryShare() {
        dismissOverlay()
        share()
    }

    private fun shareImage(url: String) {
        viewModelScope.launch {
            shareState.update { ShareUiState.EXECUTING }
            // The first URI created is cached and reused. A null from createUri leaves the cache
            // empty, so the next attempt calls createUri again. EXECUTING lasts until this point
            // and is reset to IDLE on both outcomes.
            val uri = shareUri ?: imageShareManager.createUri(url).also { shareUri = it }
            if (uri != null) {
                navigationEventChannel.trySend(RalvaRelResultNavigationEvent.ShareImage(uri))
            } else {
                overlayState.update { RalvaRelOverlayUiState.ShareErrorOverlay }
            }
            shareState.update { ShareUiState.IDLE }
        }
    }

    companion object {

        private const val UI_STATE_TIMEOUT_MILLIS = 5000L
        private const val DEFAULT_DEBOUNCE_MILLIS = 200L
        private const val LOADING_RESULT_DELAY_MILLIS = 600L
    }
}
