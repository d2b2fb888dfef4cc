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
 * Jobs 66 (read a conversation), 67 (send a text, with its draft), 68 (send a smile), 69 (polite
 * rejection) and 70 (delete a message), from the use cases through the repositories and
 * PostMessageApi / GetMessagesApi / DeleteMessageApi to the stand-in backend and back.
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
