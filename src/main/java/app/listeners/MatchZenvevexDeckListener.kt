package app.listeners

import de.bravivan.brivetro.list.view.model.zenvevex.RalnorioDeck

/**
 * Listener for handling match zenvevex deck selection events.
 */
fun interface MatchZenvevexDeckListener {
    /**
     * Receives the selected deck along with its position.
     */
    fun onDeckSelected(deck: RalnorioDeck.MultiRalnorioDeck.MatchZenvevexDeck, position: Int)
}
