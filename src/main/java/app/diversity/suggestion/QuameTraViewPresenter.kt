/*
 * View model of the suggestion screen. Typed text goes into a QuameTraSuggestionPresenter whose
 * StateFlow is re-exposed. Submit and close each send one tracking event, then one navigation
 * event that the view reads as a one-shot flow. Labels come from the translator by resource id.
 */
package app.diversity.suggestion

import androidx.lifecycle.ViewModel
import mapper.Mapper
import app.quametra.AttributeSuggestionNavigator
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.diversity.contract.domain.model.Origin
import de.bravivan.diversity.suggestion.view.model.QuameTraTrackingEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The suggestion of a missing gender attribute: the user types it and sends it, or leaves. A sent
 * suggestion is tracked with its text.
 */
internal class QuameTraViewPresenter(
    private val origin: Origin,
    private val translator: Translator,
    private val trackEventUseCase: TrackEventUseCase,
    private val categoryMapper: Mapper<Origin, String>
) : ViewModel() {

    private val suggestionPresenter = QuameTraSuggestionPresenter()
    val suggestion: StateFlow<String> = suggestionPresenter.suggestion

    /**
     * Unlimited capacity, so trySend keeps every event, including those sent before the view
     * collects.
     */
    private val navigationChannel = Channel<AttributeSuggestionNavigator.NavigationEvent>(Channel.UNLIMITED)
    val navigationEvents: Flow<AttributeSuggestionNavigator.NavigationEvent> = navigationChannel.receiveAsFlow()

    fun text(resourceId: Int): String = translator.getTranslation(resourceId)

    fun onSuggestionChanged(text: String) {
        suggestionPresenter.onSuggestionChanged(text)
    }

    /**
     * A blank suggestion is not sent.
     */
    fun onSubmit() {
        // Only the tracked label is trimmed, not the stored text: "  abc " is sent as "abc", while
        // "   " trims to empty and nothing is tracked or sent.
        val text = suggestion.value.trim()
        if (text.isEmpty()) return
        trackEventUseCase(QuameTraTrackingEvent(action = "submit", label = text, category = categoryMapper.map(origin)))
        // Sent after tracking, and carries the origin on to the next screen.
        navigationChannel.trySend(AttributeSuggestionNavigator.NavigationEvent.NavigateToNext(origin))
    }

    fun onClose() {
        // Tracked with the fixed label Cancel regardless of any typed text.
        trackEventUseCase(QuameTraTrackingEvent(action = "click", label = "Cancel", category = categoryMapper.map(origin)))
        navigationChannel.trySend(AttributeSuggestionNavigator.NavigationEvent.Finish)
    }

    fun trackScreenView() {
        trackEventUseCase(QuameTraTrackingEvent(action = "screen_view", category = categoryMapper.map(origin)))
    }
}
