/*
 * Declares keyed storage of event-state entries: a suspending write and read, plus an observable
 * stream for each key.
 */
package eventengine.data

import de.bravivan.eventengine.data.model.EventStateEntry
import kotlinx.coroutines.flow.Flow

interface EventStateLocalDataSource {
    suspend fun store(key: String, entry: EventStateEntry)
    suspend fun get(key: String): EventStateEntry
    fun getObservable(eventKey: String): Flow<EventStateEntry>
}
