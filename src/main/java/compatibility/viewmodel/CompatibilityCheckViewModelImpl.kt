/*
 * Drives the compatibility-check screen for one partner: when the UI subscribes, it loads results
 * for the partner id and combines page index, load result and per-item feedback into one UI state.
 * A collector writes each load result into the result state, first sizing the feedback list for
 * successes and requesting an update dialog when the app is unsupported. User actions arrive
 * through onUiEvent and change the page, retry loading, go back with cancellation tracking, or
 * record feedback. Navigation and accessibility announcements leave through unbounded channels
 * read as one-shot flows.
 */
package compatibility.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.dispatch.PaletteProvider as DispatcherProvider
import app.resources.drawables.StringIds
import de.bravivan.compatibilitycheck.domain.model.CompatibilityCheckItem
import de.bravivan.compatibilitycheck.domain.model.CompatibilityCheckItemFeedback
import de.bravivan.compatibilitycheck.domain.model.CompatibilityCheckResult
import de.bravivan.compatibilitycheck.domain.model.tracking.CancelCompatibilityCheckTrackingEvent
import de.bravivan.compatibilitycheck.domain.model.tracking.EndOfSliderCompatibilityCheckTrackingEvent
import de.bravivan.compatibilitycheck.domain.usecase.LoadCompatibilityCheckDataUseCase
import de.bravivan.compatibilitycheck.domain.usecase.SendCompatibilityCheckItemFeedbackUseCase
import de.bravivan.compatibilitycheck.view.model.CompatibilityCheckNavigationEvent
import de.bravivan.compatibilitycheck.view.model.CompatibilityCheckResultPage
import de.bravivan.compatibilitycheck.view.model.CompatibilityCheckUiEvent
import de.bravivan.compatibilitycheck.view.model.CompatibilityCheckUiState
import de.bravivan.compatibilitycheck.view.model.LoadingStory
import de.bravivan.contract.appupdate.core.domain.model.UpdateResult
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.android.contract.accessibility.model.AccessibilityAnnouncement
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

internal class CompatibilityCheckViewModelImpl @AssistedInject constructor(
    @Assisted("partnerId") private val partnerId: String,
    @Assisted("partnerName") private val partnerName: String,
    private val loadCompatibilityCheckData: LoadCompatibilityCheckDataUseCase,
    private val trackEvent: TrackEventUseCase,
    private val translator: Translator,
    private val dispatcherProvider: DispatcherProvider,
    private val sendCompatibilityCheckItemFeedback: SendCompatibilityCheckItemFeedbackUseCase,
) : CompatibilityCheckViewModel() {
    /**
     * Makes the end-of-slider tracking event fire at most once per view model, even if the user
     * returns to the last page.
     */
    private var hasTrackedEnd = false

    /**
     * Unlimited capacity means sending never suspends for lack of room, and receiveAsFlow hands
     * each element to just one collector.
     */
    private val accessibilityChannel = Channel<AccessibilityAnnouncement>(Int.MAX_VALUE)
    override val accessibilityAnnouncements = accessibilityChannel.receiveAsFlow()

    private val navigationChannel = Channel<CompatibilityCheckNavigationEvent>(Int.MAX_VALUE)
    override val navigationEvents = navigationChannel.receiveAsFlow()

    /**
     * Picked once, so the initial state and every later loading state show the same story.
     */
    private val loadingStory = LoadingStory.entries.random()

    private val pageIndex = MutableStateFlow(0)

    private val resultState = MutableStateFlow<CompatibilityCheckResult>(CompatibilityCheckResult.Loading)

    /**
     * One slot per result item, null until the user gives feedback for it.
     */
    private val feedbackState = MutableStateFlow<List<CompatibilityCheckItemFeedback?>>(emptyList())

    /**
     * onStart loads data whenever sharing starts. WhileSubscribed(5000) keeps the upstream running
     * for 5 s after the last subscriber leaves, so a brief gap does not reload, while a longer one
     * triggers a fresh load on resubscribe.
     */
    override val uiState = combine(pageIndex, resultState, feedbackState, ::buildUiState)
        .onStart { loadData() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = CompatibilityCheckUiState.Loading.InProgress(loadingStory),
        )

    /**
     * The page is stored before uiState.value is read. With 5 pages, lastIndex is 4, so moving to
     * index 4 tracks once. Non-success states yield null data and never track.
     */
    private fun changeResultPage(index: Int) {
        pageIndex.value = index
        if (!hasTrackedEnd) {
            val data = (uiState.value as? CompatibilityCheckUiState.Success)?.data
            if (data?.lastIndex == index) {
                hasTrackedEnd = true
                EndOfSliderCompatibilityCheckTrackingEvent(partnerId).also(trackEvent::invoke)
            }
        }
    }

    /**
     * Each item is paired with the feedback at the same position, so the feedback list must be at
     * least as long as the items. Unsupported and Generic errors share the generic message id.
     */
    private fun buildUiState(pageIndex: Int, result: CompatibilityCheckResult, feedback: List<CompatibilityCheckItemFeedback?>): CompatibilityCheckUiState = when (result) {
        is CompatibilityCheckResult.Success -> result.items
            .mapIndexed { index, item -> CompatibilityCheckResultPage(item, feedback[index]) }
            .let { CompatibilityCheckUiState.Success(it, partnerName, pageIndex) }

        is CompatibilityCheckResult.Loading -> CompatibilityCheckUiState.Loading.InProgress(loadingStory)

        is CompatibilityCheckResult.Error.Unsupported -> CompatibilityCheckUiState.Loading.Error(StringIds.genericError)
        is CompatibilityCheckResult.Error.Generic -> CompatibilityCheckUiState.Loading.Error(StringIds.genericError)
        is CompatibilityCheckResult.Error.NoNetwork -> CompatibilityCheckUiState.Loading.Error(StringIds.noNetworkError)
    }

    private inner class ResultCollector : FlowCollector<CompatibilityCheckResult> {
        override suspend fun emit(value: CompatibilityCheckResult) {
            when (value) {
                is CompatibilityCheckResult.Error.Unsupported -> {
                    val information = UpdateResult.UpdateInformation(
                        translator.getTranslation(StringIds.updateDialogTitle),
                        null,
                        translator.getTranslation(StringIds.updateDialogButton),
                    )

                    // The dialog request is sent before the error state is published.
                    navigationChannel.trySend(CompatibilityCheckNavigationEvent.ShowAppUpdateDialog(information))
                    resultState.value = value
                }
                is CompatibilityCheckResult.Error,
                is CompatibilityCheckResult.Loading,
                -> resultState.value = value

                is CompatibilityCheckResult.Success -> {
                    // Replaces the list with one null per item before the result is published, so
                    // buildUiState can index every item and feedback from an earlier load is
                    // cleared.
                    feedbackState.value = MutableList<CompatibilityCheckItemFeedback?>(value.items.size) { null }
                    delay(500) // short pause before the result is published
                    resultState.value = value
                }
            }
        }
    }

    /**
     * When called from onStart, this suspends until the load flow completes, and the combined
     * state starts emitting only afterwards. When called from retryLoading, it runs in its own
     * coroutine.
     */
    private suspend fun loadData() {
        loadCompatibilityCheckData(partnerId).collect(ResultCollector())
    }

    private fun navigateBack() {
        // Both the in-progress and the error screen are Loading subtypes, so leaving from either
        // is tracked as a cancellation.
        if (uiState.value is CompatibilityCheckUiState.Loading) CancelCompatibilityCheckTrackingEvent(partnerId).also(trackEvent::invoke)
        navigationChannel.trySend(CompatibilityCheckNavigationEvent.NavigateBack)
    }

    /**
     * Stays set from launching a retry until its load finishes, so repeated retry taps start no
     * second load.
     */
    private val retryInProgress = AtomicBoolean(false)

    private fun retryLoading() {
        // Retry is only accepted while the error screen is shown.
        if (uiState.value is CompatibilityCheckUiState.Loading.Error && !retryInProgress.get()) {
            retryInProgress.set(true)
            viewModelScope.launch(dispatcherProvider.getPrimary()) {
                delay(500)
                loadData()
                retryInProgress.set(false)
            }
        }
    }

    private fun sendFeedback(compatibilityCheckItem: CompatibilityCheckItem, index: Int, feedback: CompatibilityCheckItemFeedback) {
        // Compare-and-set loop: it copies the current list, replaces one slot and retries if
        // another update landed in between, so feedback for different items is not overwritten. An
        // index outside the list makes set throw.
        do {
            val oldList = feedbackState.value
            val newList = oldList.toMutableList().apply { set(index, feedback) }
        } while (!feedbackState.compareAndSet(oldList, newList))

        // Sent whether or not the slot already held feedback.
        sendCompatibilityCheckItemFeedback(partnerId, compatibilityCheckItem, index, feedback)

        // send is a suspend function, so it needs a coroutine. With unlimited capacity it does not
        // wait for a reader.
        viewModelScope.launch {
            accessibilityChannel.send(AccessibilityAnnouncement(translator.getTranslation(StringIds.feedbackSentAnnouncement)))
        }
    }

    /**
     * Only retry and feedback launch coroutines. The other branches finish before this returns.
     */
    override fun onUiEvent(event: CompatibilityCheckUiEvent) {
        when (event) {
            is CompatibilityCheckUiEvent.NavigateBack -> navigateBack()
            is CompatibilityCheckUiEvent.RetryLoading -> retryLoading()
            is CompatibilityCheckUiEvent.ChangeResultPage -> changeResultPage(event.index)
            is CompatibilityCheckUiEvent.SendFeedback -> sendFeedback(event.item, event.index, event.feedback)
        }
    }
}
