package de.bravivan.tracking.core.domain

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.CrashLogger
import app.dispatch.PaletteProvider
import app.network.callconversion.ErrorMappingCallAdapterFactory
import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.messenger.splash.StartTestSupport
import de.bravivan.tracking.dwh.db.DwhTrackingEventsDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import tracking.dwh.DwhTrackingModule
import tracking.dwh.data.DwhTrackingEventLocalDataSource
import tracking.dwh.data.DwhTrackingEventMapper
import tracking.dwh.data.DwhTrackingRemoteDataSource
import tracking.dwh.data.DwhTrackingRepository
import uuid.RandomUuidProvider
import java.util.concurrent.TimeUnit

/**
 * Job 147's error path (the upload from the start: SystemNotificationSettingFromStartTest): an event
 * whose upload fails is kept for the next flush.
 */
@RunWith(RobolectricTestRunner::class)
class TrackEventUseCaseImplTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    private val server = MockWebServer()
    private val loggedExceptions = mutableListOf<Throwable>()

    private val crashLogger = object : CrashLogger {
        override fun init(buildVariant: String) = Unit
        override fun logException(throwable: Throwable) { loggedExceptions += throwable }
        override fun logMessage(message: String) = Unit
        override fun setUserIdentifier(userId: String) = Unit
    }

    private val dispatchers = object : PaletteProvider {
        override fun getPrimary() = Dispatchers.IO
        override fun getSecondary() = Dispatchers.IO
        override fun getAccent() = Dispatchers.IO
        override fun getBackground() = Dispatchers.IO
    }

    private object ScreenViewEvent : DwhEvent {
        override val category = "partner_actions"
        override val subcategory = "add_favorite"
        override val action = "click"
        override val path = "favorites_list_screen"
        override val queueable = false
    }

    private lateinit var database: DwhTrackingEventsDatabase

    @Before
    fun setUp() {
        server.start()
        database = Room.inMemoryDatabaseBuilder(
            ApplicationProvider.getApplicationContext<Context>(),
            DwhTrackingEventsDatabase::class.java
        ).build()
    }

    @After
    fun tearDown() {
        database.close()
        server.shutdown()
    }

    private fun trackEventUseCase(): TrackEventUseCaseImpl {
        val retrofit = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addCallAdapterFactory(ErrorMappingCallAdapterFactory(crashLogger))
            .addConverterFactory(Json.asConverterFactory("application/json".toMediaType()))
            .build()
        val repository = DwhTrackingRepository(
            DwhTrackingEventLocalDataSource(database.getTrackingEventDao(), crashLogger),
            DwhTrackingRemoteDataSource(tracking2.DwhTrackingModule().provideDwhTrackingApi(retrofit)),
        )
        val dwhTracker = DwhTrackingModule.createTracker(
            dwhTrackingRepository = repository,
            parameterInjectors = emptySet(),
            dwhTrackingEventMapper = DwhTrackingEventMapper(RandomUuidProvider()),
            dispatcherProvider = dispatchers,
            crashManager = crashLogger,
        )
        return TrackEventUseCaseImpl(setOf(dwhTracker))
    }

    @Test
    fun `an event whose upload fails is stored for the next flush, counted as one attempt`() {
        server.enqueue(MockResponse().setResponseCode(500))

        trackEventUseCase()(ScreenViewEvent)

        assertNotNull(server.takeRequest(10, TimeUnit.SECONDS))
        val stored = runBlocking {
            var events = database.getTrackingEventDao().getAll()
            val deadline = System.currentTimeMillis() + 60_000
            while (events.isEmpty() && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
                events = database.getTrackingEventDao().getAll()
            }
            events
        }
        assertEquals(1, stored.size)
        assertEquals(1, stored.single().attempts)
        assertTrue(stored.single().combinedParameters.any { it.key == "subcategory" && it.value == "add_favorite" })
    }
}
