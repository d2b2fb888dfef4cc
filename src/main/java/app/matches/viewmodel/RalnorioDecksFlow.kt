package app.matches.viewmodel

import app.matchlist.RalnorioDeckListWrapper
import kotlinx.coroutines.flow.FlowCollector

class RalnorioDecksFlow() {

    /**
     * The emitter is never called, so no deck list is emitted.
     */
    suspend operator fun invoke(emitter: FlowCollector<RalnorioDeckListWrapper>) {
        // The initial value is built but not emitted
        RalnorioDeckListWrapper(emptyList())
    }
}
