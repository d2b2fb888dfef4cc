package de.bravivan.eventengine.domain

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import de.bravivan.eventengine.data.model.EventStateEntry
import eventengine.data.EventRepositoryImpl
import eventengine.data.EventStateLocalDataSource
import eventengine.mapping.EntryToEventStateMapper
import eventengine.mapping.EventStateToEntryMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import time.TimeProvider

@RunWith(RobolectricTestRunner::class)
class EventEngineImplTest {

    /** Keeps entries in memory in place of the preferences file. */
    private class InMemoryEventStateLocalDataSource : EventStateLocalDataSource {
        private val entries = mutableMapOf<String, MutableStateFlow<EventStateEntry>>()
        private fun flowOf(key: String) = entries.getOrPut(key) { MutableStateFlow(EventStateEntry()) }
        override suspend fun store(key: String, entry: EventStateEntry) { flowOf(key).value = entry }
        override suspend fun get(key: String) = flowOf(key).value
        override fun getObservable(eventKey: String): Flow<EventStateEntry> = flowOf(eventKey)
    }

    private var now = 10_000L

    private val engine = EventEngineImpl(
        ApplicationProvider.getApplicationContext<Context>().resources,
        object : TimeProvider { override fun now() = now },
        EventRepositoryImpl(InMemoryEventStateLocalDataSource(), EventStateToEntryMapper(), EntryToEventStateMapper()),
    )

    @Test
    fun countsFiresAndResetsToZero() = runBlocking {
        assertFalse(engine.alreadyOccured("event"))
        assertEquals(-1, engine.count(null))

        engine.fire("event")
        assertTrue(engine.firstOccurred("event"))
        engine.fire("event")
        assertEquals(2, engine.count("event"))
        assertFalse(engine.firstOccurred("event"))

        now += 999
        assertTrue(engine.occurredInTimePeriod("event", 1_000))
        now += 1
        assertFalse(engine.occurredInTimePeriod("event", 1_000))

        engine.reset("event")
        assertEquals(0, engine.count("event"))
        assertFalse(engine.alreadyOccured("event"))
    }
}
