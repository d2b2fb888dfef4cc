/*
 * View model of the acknowledgment screen. It tracks its own display under the mapped origin's
 * category and asks the view to close through a one-shot event stream.
 */
package app.diversity.suggestion

import androidx.lifecycle.ViewModel
import mapper.Mapper
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.diversity.contract.domain.model.Origin
import de.bravivan.diversity.suggestion.view.model.QuameTraSuggestionAcknowledgmentNavigationEvent
import de.bravivan.diversity.suggestion.view.model.QuameTraTrackingEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The thanks for a sent suggestion; closing it leaves the suggestion flow.
 */
class QuameTraPresenter(
    private val origin: Origin,
    private val trackEventUseCase: TrackEventUseCase,
    private val categoryMapper: Mapper<Origin, String>
) : ViewModel() {

    /**
     * Unlimited capacity keeps trySend from dropping events, and events sent before the view
     * collects wait in the buffer.
     */
    private val navigationChannel = Channel<QuameTraSuggestionAcknowledgmentNavigationEvent>(Channel.UNLIMITED)
    /**
     * Each event reaches one collector once; several collectors split the events rather than each
     * seeing all of them.
     */
    val navigationEvents: Flow<QuameTraSuggestionAcknowledgmentNavigationEvent> = navigationChannel.receiveAsFlow()

    fun trackScreenView() {
        trackEventUseCase(QuameTraTrackingEvent(action = "screen_view", label = "suggestion_sent", category = categoryMapper.map(origin)))
    }

    fun onFinish() {
        navigationChannel.trySend(QuameTraSuggestionAcknowledgmentNavigationEvent.Finish)
    }
}
