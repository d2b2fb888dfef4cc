package de.bravivan.dorsano.guidance

import android.content.Context
import android.os.Parcel
import androidx.test.core.app.ApplicationProvider
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.dorsano.contract.view.model.IncompleteProfileLayerType
import de.bravivan.dorsano.guidance.domain.ShouldShowJalneLiaDialogUseCaseImpl
import de.bravivan.dorsano.guidance.view.incompleteprofile.IncompleteProfileEvent
import de.bravivan.dorsano.guidance.view.incompleteprofile.IncompleteProfileViewModel
import de.bravivan.eventengine.data.model.EventStateEntry
import de.bravivan.eventengine.domain.EventEngineImpl
import de.bravivan.user.data.ProfileInformationRepositoryImpl
import de.bravivan.user.data.remote.ProfileInformationApi
import de.bravivan.user.domain.GetProfileInformationUseCaseImpl
import effects.IncompleteProfileEffect
import eventengine.data.EventRepositoryImpl
import eventengine.data.EventStateLocalDataSource
import eventengine.mapping.EntryToEventStateMapper
import eventengine.mapping.EventStateToEntryMapper
import events.ButtonType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import personality.StandInRetrofit
import time.TimeProvider
import tracking.ActiveViewEvent

/**
 * Job 100: the about-me nudge is due while fewer than half of the profile questions of the
 * stand-in member are answered and it was not shown in the last day; the incomplete-profile layer
 * tracks what the user does with it.
 */
@RunWith(RobolectricTestRunner::class)
class GuidanceLayersTest {

    private val standIn = StandInRetrofit()

    @After
    fun tearDown() = standIn.stop()

    /** Keeps event states in memory in place of the preferences file. */
    private class InMemoryEventStates : EventStateLocalDataSource {
        private val entries = mutableMapOf<String, MutableStateFlow<EventStateEntry>>()
        private fun flowOf(key: String) = entries.getOrPut(key) { MutableStateFlow(EventStateEntry()) }
        override suspend fun store(key: String, entry: EventStateEntry) { flowOf(key).value = entry }
        override suspend fun get(key: String) = flowOf(key).value
        override fun getObservable(eventKey: String): Flow<EventStateEntry> = flowOf(eventKey)
    }

    @Test
    fun job100_aboutMeNudgeIsDueOncePerDay() = runBlocking {
        val engine = EventEngineImpl(
            ApplicationProvider.getApplicationContext<Context>().resources,
            object : TimeProvider { override fun now() = System.currentTimeMillis() },
            EventRepositoryImpl(InMemoryEventStates(), EventStateToEntryMapper(), EntryToEventStateMapper()),
        )
        val shouldShow = ShouldShowJalneLiaDialogUseCaseImpl(
            engine,
            GetProfileInformationUseCaseImpl(ProfileInformationRepositoryImpl(standIn.retrofit.create(ProfileInformationApi::class.java))),
        )

        assertTrue(shouldShow())
        engine.fire(ButtonType.FEW_ABOUT_ME_DIALOG)
        assertFalse(shouldShow())
    }

    @Test
    fun job100_incompleteProfileLayerTracksAndActs() = runBlocking {
        val tracked = mutableListOf<TrackingEvent>()
        val path = object : TrackingPath("own_profile") {
            override fun writeToParcel(dest: Parcel, flags: Int) = Unit
        }
        val viewModel = IncompleteProfileViewModel(path, IncompleteProfileLayerType.ACTIVE, object : TrackEventUseCase {
            override fun invoke(trackingEvent: TrackingEvent) {
                tracked += trackingEvent
            }
        })

        viewModel.handleEvent(IncompleteProfileEvent.View)

        assertEquals(IncompleteProfileEffect.View, viewModel.getEventFlow().first())
        val event = tracked.single() as DwhEvent
        assertTrue(event is ActiveViewEvent)
        assertEquals("own_profile", event.path)
    }
}
