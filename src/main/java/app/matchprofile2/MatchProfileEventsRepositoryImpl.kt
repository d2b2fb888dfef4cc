/*
 * Passes match profile events from posters to observers through one unbounded channel, which
 * observeMatchProfileEvents exposes as a flow.
 */
package app.matchprofile2

import de.bravivan.contract.matchprofile.domain.model.MatchProfileEvent
import de.bravivan.matchprofile.domain.MatchProfileEventsRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class MatchProfileEventsRepositoryImpl : MatchProfileEventsRepository {

    // Unlimited channel: posted events are buffered until a collector receives them.
    private val eventsBuffer = Channel<MatchProfileEvent>(Channel.UNLIMITED)
    /**
     * receiveAsFlow makes concurrent collectors share the channel, so each event reaches only one
     * of them.
     */
    private val events = eventsBuffer.receiveAsFlow()

    override fun observeMatchProfileEvents(): Flow<MatchProfileEvent> = events

    override fun postMatchProfileEvent(action: MatchProfileEvent) {
        // trySend does not suspend, so events can be posted from code outside a coroutine.
        eventsBuffer.trySend(action)
    }
}
