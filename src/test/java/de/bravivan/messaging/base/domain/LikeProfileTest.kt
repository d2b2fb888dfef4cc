package de.bravivan.messaging.base.domain

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import datastore.PreferencesStoreImpl
import de.bravivan.contract.messaging.base.domain.model.ConversationStatus
import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.contract.messaging.base.domain.model.LikeElementType
import de.bravivan.contract.messaging.base.domain.model.LikeTrackingData
import de.bravivan.contract.messaging.base.domain.model.SendMessageResult
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.contract.user.domain.GetUserChiffreUseCase
import de.bravivan.messaging.base.data.remote.api.SendLikeApi
import de.bravivan.messaging.base.domain.tracking.ReactionSendTrackingEvent
import de.bravivan.messaging.base.domain.usecase.ObserveLikeUseCaseImpl
import de.bravivan.messaging.base.domain.usecase.SendLikeMessageUseCaseImpl
import de.bravivan.messaging.base.domain.usecase.StoreLikeUseCase
import dispatchers.DispatcherProvider
import json.KotlinXJsonSerializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import like.storage.BooleanFlag
import like.storage.LikeResourceStorage
import messaging.data2.LikesRepository
import messaging.data2.SendLikeRepositoryImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remote.LikeRemoteDataSource
import stubs.backend.endpoints.MessagingEndpoints

/**
 * Job 51: liking a lifestyle of a partner's profile reaches the partner as a like message, is
 * tracked, and is kept so the profile shows it as liked.
 */
@RunWith(RobolectricTestRunner::class)
class LikeProfileTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val graph = MessagingTestGraph("M000001")
    private val partner = "M000002"

    @After
    fun tearDown() = graph.stop()

    @Test
    fun likedLifestyleReachesThePartnerAndIsKept() = runBlocking {
        val dataStore = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
            folder.newFile("likes.preferences_pb").also { it.delete() }
        }
        val likes = LikesRepository(
            LikeResourceStorage(PreferencesStoreImpl(dataStore, DispatcherProvider, KotlinXJsonSerializer(Json), graph.standIn.crashLogger))
        )
        val me = object : GetUserChiffreUseCase {
            override fun invoke() = "M000001"
        }
        val tracked = mutableListOf<TrackingEvent>()
        val sendLike = SendLikeMessageUseCaseImpl(
            SendLikeRepositoryImpl(LikeRemoteDataSource(graph.standIn.retrofit.create(SendLikeApi::class.java)), graph.jalmeZaMapper, BooleanFlag()),
            setOf(graph.listener),
            graph.storeJalmeZa,
            StoreLikeUseCase(likes, me),
            object : TrackEventUseCase {
                override fun invoke(trackingEvent: TrackingEvent) { tracked += trackingEvent }
            },
        )

        val result = sendLike(partner, Like.Lifestyle(7), LikeTrackingData(TrackingOrigin("profile", "list"), LikeElementType.LIFESTYLE_HIGHLIGHT, "7"))

        assertTrue(result is SendMessageResult.Success)
        assertEquals(listOf(partner to ConversationStatus.REQUEST), graph.sent)
        assertEquals(Like.Lifestyle(7), ObserveLikeUseCaseImpl(likes, me)(partner).first())
        assertTrue(tracked.single() is ReactionSendTrackingEvent)
        val stored = MessagingEndpoints.conversation(graph.store, "M000001", partner).single()
        assertEquals("LIKE_LIFESTYLE", stored.type)
        assertEquals(7L, stored.lifestyleId)
    }
}
