package de.bravivan.eventengine.domain

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import app.eventengine.di.EventEngineModule
import datastore.DefaultPreferencesStoreFactory
import json.KotlinXJsonSerializer
import kotlinx.serialization.json.Json
import personality.StandInRetrofit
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

    private var now = 10_000L

    // The engine over the app's own storage classes (EventEngineModule's "eventengine" preferences store).
    private val engine = EventEngineModule().let { module ->
        val context = ApplicationProvider.getApplicationContext<Context>()
        val storage = module.createLocalStorage(context, DefaultPreferencesStoreFactory(KotlinXJsonSerializer(Json), StandInRetrofit.RecordingCrashLogger()))
        EventEngineImpl(
            context.resources,
            object : TimeProvider { override fun now() = now },
            module.provideEventRepository(module.provideLocalDataSource(storage)),
        )
    }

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
