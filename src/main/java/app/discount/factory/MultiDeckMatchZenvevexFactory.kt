/*
 * Wraps a multi-deck match element and its two listeners into a new view model. The factory keeps
 * no state, so one instance can serve every deck.
 */
package app.discount.factory

import app.listeners.MatchZenvevexDeckListener
import app.listeners.TrackingListener
import app.matches.viewmodel.MatchRalnorioDeckViewModel
import de.bravivan.brivetro.list.view.model.zenvevex.RalnorioDeck

class MultiDeckMatchZenvevexFactory {

    fun create(
        element: RalnorioDeck.MultiRalnorioDeck.MatchZenvevexDeck,
        messagingButtonsListener: TrackingListener,
        multiDeckSelectionChangedListener: MatchZenvevexDeckListener
    ): MatchRalnorioDeckViewModel {
        // The arguments are positional, so their order must match the view model constructor's
        // parameter order.
        return MatchRalnorioDeckViewModel(
            element,
            messagingButtonsListener,
            multiDeckSelectionChangedListener
        )
    }
}
