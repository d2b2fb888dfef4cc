package de.bravivan.messaging.base.domain

import de.bravivan.communication.contract.messaging.domain.model.Message
import de.bravivan.communication.messaging.domain.model.MessagesResult
import de.bravivan.contract.messaging.base.domain.model.SendMessageResult
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.messaging.base.domain.usecase.SendSmileMessageUseCaseImpl
import de.bravivan.messaging.base.data.remote.api.DeleteMessageApi
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import app.tracking2.TrackingService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.backend.endpoints.MessagingEndpoints

/**
 * Job 68 (send a smile), from the use case through the repositories and PostMessageApi to the
 * stand-in backend and back. The built program has no smile action (README), so this test still
 * builds the messaging classes itself; jobs 66, 67, 69 and 70 run from the start (Conversation*Test).
 */
class ConversationJobsTest {

    private val graph = MessagingTestGraph("M000001")
    private val partner = "M000002"

    @After
    fun tearDown() = graph.stop()

    private fun messagesOf(result: MessagesResult) = result.observedMessages.messages

    @Test
    fun smileIsTrackedAndReachesThePartner() = runBlocking {
        val tracked = mutableListOf<TrackingEvent>()
        val tracking = object : TrackingService {
            override fun track(event: TrackingEvent, additionalParameters: Set<TrackingParameter>) { tracked += event }
            override fun trackEvent(event: TrackingEvent) { tracked += event }
        }
        val smile = SendSmileMessageUseCaseImpl(graph.sendMessageRepository, setOf(graph.listener), graph.storeJalmeZa, tracking)

        assertTrue(smile.sendSmileMessage(partner, TrackingOrigin("conversation", "profile")) is SendMessageResult.Success)

        assertEquals(listOf(TrackingEvent.SMILE_SUCCESSFULLY_SENT), tracked)
        assertTrue(messagesOf(graph.read(partner)).single() is Message.SmileMessage)
        assertEquals(listOf("SMILE"), MessagingEndpoints.conversation(graph.store, partner, "M000001").map { it.type })
    }
}
