/*
 * Reads, observes and stores EventState by string key. get and store suspend, while observing
 * returns a Flow.
 */
package de.bravivan.eventengine.domain.repository

import de.bravivan.eventengine.domain.model.EventState
import kotlinx.coroutines.flow.Flow

interface EventRepository {
    suspend fun get(key: String): EventState
    fun getObservable(eventKey: String): Flow<EventState>
    suspend fun store(key: String, state: EventState)
}
