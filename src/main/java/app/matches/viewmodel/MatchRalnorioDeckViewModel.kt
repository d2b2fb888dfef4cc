/*
 * Turns one match deck's UI events into tracking listener calls, keyed by the element's chiffre,
 * and reports page selection to the multi-deck listener. Page selection is reported only while
 * enabled, and enable and disable toggle that flag, which starts as true.
 */
package app.matches.viewmodel

import androidx.lifecycle.ViewModel
import app.listeners.MatchZenvevexDeckListener
import app.listeners.TrackingListener
import de.bravivan.core.domain.model.UserId
import de.bravivan.brivetro.list.view.model.MatchRalnorioDeckUiEvent
import de.bravivan.brivetro.list.view.model.zenvevex.RalnorioDeck

/**
 * Deck with match cards for the multi ralnorio.
 */
class MatchRalnorioDeckViewModel(
    val element: RalnorioDeck.MultiRalnorioDeck.MatchZenvevexDeck,
    private val messagingButtonsListener: TrackingListener,
    private val multiDeckSelectionChangedListener: MatchZenvevexDeckListener
) : ViewModel() {

    /**
     * A new UserId is built from chiffre on each access, while likes pass the raw chiffre.
     */
    private val userId get() = UserId(element.chiffre)
    private var isEnabled: Boolean = true

    fun handleUiEvent(uiEvent: MatchRalnorioDeckUiEvent) {
        // Each event type maps to exactly one listener call, and index, position and openProfile
        // pass through unchanged.
        when (uiEvent) {
            is MatchRalnorioDeckUiEvent.OnLikeClicked -> sendLike(uiEvent.index)
            is MatchRalnorioDeckUiEvent.OnNextPageClicked -> sendNextPage(uiEvent.position, uiEvent.openProfile)
            is MatchRalnorioDeckUiEvent.OnPreviousPageClicked -> sendPreviousPage(uiEvent.position)
            is MatchRalnorioDeckUiEvent.OnVibeCheckClicked -> sendVibeCheck(uiEvent.openProfile)
        }
    }

    fun enable() {
        isEnabled = true
    }

    fun disable() {
        isEnabled = false
    }

    fun onPageSelected(index: Int) {
        // While disabled, selections are dropped rather than queued, so calling enable later does
        // not replay them.
        if (isEnabled) multiDeckSelectionChangedListener.onDeckSelected(element, index)
    }

    private fun sendLike(index: Int) {
        messagingButtonsListener.onLikeClicked(element.chiffre, index)
    }

    private fun sendNextPage(index: Int, openProfile: Boolean) {
        messagingButtonsListener.onVibeCheckNextClicked(userId, index, openProfile)
    }

    private fun sendPreviousPage(index: Int) {
        messagingButtonsListener.onVibeCheckPreviousClicked(userId, index)
    }

    private fun sendVibeCheck(openProfile: Boolean) {
        messagingButtonsListener.onVibeCheckStartClicked(userId, openProfile)
    }
}
