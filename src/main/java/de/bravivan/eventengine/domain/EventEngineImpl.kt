/*
 * Keeps per-name event state in an EventRepository. fire, disable and reset write an EventState
 * for a name, and the queries read it back as booleans or counts from its count, lastOccurrence
 * and isDisabled fields. Each Int overload turns a string resource into the event name and hands
 * it to the String version. A null or empty name counts as absent, so queries answer false or -1
 * and writes do nothing. The observe methods map repository flows with the same rules.
 */
package de.bravivan.eventengine.domain

import android.content.res.Resources
import de.bravivan.eventengine.domain.model.EventState
import de.bravivan.eventengine.domain.repository.EventRepository
import app.zenvelin.EventEngine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import time.TimeProvider

class EventEngineImpl constructor(
    private val resources: Resources,
    private val timeProvider: TimeProvider,
    private val repository: EventRepository
) : EventEngine {

    override suspend fun alreadyOccured(resId: Int): Boolean {
        return alreadyOccured(resources.getString(resId))
    }

    override suspend fun occurredInTimePeriod(eventName: String?, periodInMillis: Long): Boolean {
        return occurredInTimePeriod(getEventState(eventName), periodInMillis)
    }

    override fun observeOccurredInTimePeriod(eventName: String, periodInMillis: Long): Flow<Boolean> {
        return observeEventState(eventName).map { occurredInTimePeriod(it, periodInMillis) }
    }

    override suspend fun firstOccurred(resId: Int): Boolean {
        return firstOccurred(resources.getString(resId))
    }

    override suspend fun isDisabled(id: Int): Boolean {
        // A missing state reads as not disabled.
        return getEventState(resources.getString(id))?.isDisabled ?: false
    }

    override suspend fun count(id: Int): Int {
        return count(resources.getString(id))
    }

    fun observeCount(id: Int): Flow<Int> {
        return observeCount(resources.getString(id))
    }

    /**
     * Returns false when there is no state, so an event that never fired is not reported as stale.
     * With lastOccurrence 1_000 and now 86_401_000 the gap is exactly 86_400_000, which passes the
     * >= check.
     */
    override suspend fun occurredNotInLast24Hours(eventNameId: Int): Boolean {
        val lastOccurrence = getEventState(resources.getString(eventNameId))?.lastOccurrence ?: return false
        // 24 hours in milliseconds
        return timeProvider.now() - lastOccurrence >= 86_400_000L
    }

    override suspend fun fire(id: Int) {
        fire(resources.getString(id))
    }

    override suspend fun disable(id: Int) {
        // An empty resource string is skipped here, as fire and reset skip empty names.
        val event = resources.getString(id)
        if (event.isEmpty()) return

        disableEvent(event)
    }

    override suspend fun reset(id: Int) {
        reset(resources.getString(id))
    }

    override suspend fun alreadyOccured(eventName: String?) = getEventState(eventName)?.let { it.count > 0 }
        ?: false

    /**
     * The comparison is strict. With lastOccurrence 1_000, now 5_000 and a period of 4_000, the
     * check 4_000 < 4_000 is false.
     */
    private fun occurredInTimePeriod(eventState: EventState?, periodInMillis: Long): Boolean {
        return if (eventState != null) {
            timeProvider.now() - eventState.lastOccurrence < periodInMillis
        } else {
            false
        }
    }

    override suspend fun firstOccurred(eventName: String?) = getEventState(eventName)?.let { it.count == 1 }
        ?: false

    suspend fun count(eventName: String?) = countOrDefault(getEventState(eventName))

    override fun observeCount(eventName: String?) = observeEventState(eventName).map { countOrDefault(it) }

    /**
     * Missing state, from a null or empty name, maps to -1 rather than a stored count.
     */
    private fun countOrDefault(eventState: EventState?) = eventState?.count ?: DEFAULT_IF_NOT_AVAILABLE_COUNT

    override suspend fun fire(eventName: String?) {
        if (eventName.isNullOrEmpty()) return
        fireEvent(eventName)
    }

    override suspend fun reset(eventName: String?) {
        eventName ?: return
        if (eventName.isEmpty()) return
        resetEvent(eventName)
    }

    private suspend fun resetEvent(eventName: String) {
        // A fresh EventState replaces whatever was stored, so count, lastOccurrence and the
        // disabled flag all take EventState's defaults.
        val eventState = EventState()
        repository.store(eventName, eventState)
    }

    /**
     * Returns null for a null or empty event name.
     */
    private suspend fun getEventState(eventName: String?) = if (eventName.isNullOrEmpty()) {
        null
    } else {
        repository.get(eventName)
    }

    /**
     * With no usable name the flow emits a single null, so observers get one false or -1.
     */
    private fun observeEventState(eventName: String?) = if (eventName.isNullOrEmpty()) {
        flowOf(null)
    } else {
        repository.getObservable(eventName)
    }

    /**
     * Loads the current state, records now as its latest occurrence through update, and stores it
     * back under the same name.
     */
    private suspend fun fireEvent(eventName: String) {
        val eventState = repository.get(eventName)
        eventState.update(timeProvider.now())
        repository.store(eventName, eventState)
    }

    private suspend fun disableEvent(eventName: String) {
        val eventState = repository.get(eventName)
        eventState.disable()
        repository.store(eventName, eventState)
    }

    companion object {
        private const val DEFAULT_IF_NOT_AVAILABLE_COUNT = -1
    }
}
