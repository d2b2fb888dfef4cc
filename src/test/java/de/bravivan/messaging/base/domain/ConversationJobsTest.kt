package de.bravivan.messaging.base.domain

import de.bravivan.communication.contract.messaging.domain.model.Message
import de.bravivan.communication.messaging.domain.model.MessagesResult
import de.bravivan.communication.messaging.domain.usecase.SendRejectionMessageUseCase
import de.bravivan.contract.messaging.base.domain.model.ConversationStatus
import de.bravivan.contract.messaging.base.domain.model.SendMessageResult
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.messaging.base.domain.usecase.DeleteMessageUseCase
import de.bravivan.messaging.base.domain.usecase.FlushMessageDraftUseCase
import de.bravivan.messaging.base.domain.usecase.RestoreMessageDraftUseCase
import de.bravivan.messaging.base.domain.usecase.SendSmileMessageUseCaseImpl
import de.bravivan.messaging.base.domain.usecase.SendTextMessageUseCaseImpl
import de.bravivan.messaging.base.domain.usecase.StoreMessageDraftUseCase
import de.bravivan.messaging.base.data.remote.api.DeleteMessageApi
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import app.tracking2.TrackingService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import messaging.data2.DeleteMessageRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import remote.DeleteMessageRemoteDataSource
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
    fun sentTextIsReadBackAndItsDraftIsKeptUntilFlushed() = runBlocking {
        StoreMessageDraftUseCase(graph.messagesRepository)(partner, "Hi Ben")
        val sendText = SendTextMessageUseCaseImpl(graph.sendMessageRepository, setOf(graph.listener), graph.storeJalmeZa)

        val result = sendText.sendTextMessage(partner, "Hi Ben, how are you?")

        assertTrue(result is SendMessageResult.Success)
        assertEquals(listOf(partner to ConversationStatus.REQUEST), graph.sent)
        assertEquals("Hi Ben", RestoreMessageDraftUseCase(graph.messagesRepository)(partner))
        FlushMessageDraftUseCase(graph.messagesRepository)(partner)
        assertNull(RestoreMessageDraftUseCase(graph.messagesRepository)(partner))
        val read = graph.read(partner)
        val text = messagesOf(read).single() as Message.FreeTextMessage
        assertEquals("Hi Ben, how are you?", text.text)
        assertFalse(text.isIncoming)
        assertEquals("Hi Ben, how are you?", MessagingEndpoints.conversation(graph.store, "M000001", partner).single().text)
    }

    @Test
    fun smileIsTrackedAndTheRejectionReachesThePartner() = runBlocking {
        val tracked = mutableListOf<TrackingEvent>()
        val tracking = object : TrackingService {
            override fun track(event: TrackingEvent, additionalParameters: Set<TrackingParameter>) { tracked += event }
            override fun trackEvent(event: TrackingEvent) { tracked += event }
        }
        val smile = SendSmileMessageUseCaseImpl(graph.sendMessageRepository, setOf(graph.listener), graph.storeJalmeZa, tracking)
        val rejection = SendRejectionMessageUseCase(graph.sendMessageRepository, emptySet(), graph.storeJalmeZa)

        assertTrue(smile.sendSmileMessage(partner, TrackingOrigin("conversation", "profile")) is SendMessageResult.Success)
        assertTrue(rejection.sendRejection(partner) is SendMessageResult.Success)

        assertEquals(listOf(TrackingEvent.SMILE_SUCCESSFULLY_SENT), tracked)
        val messages = messagesOf(graph.read(partner))
        assertTrue(messages[0] is Message.RejectionMessage)
        assertTrue(messages[1] is Message.SmileMessage)
        assertEquals(listOf("SMILE", "REJECTION"), MessagingEndpoints.conversation(graph.store, partner, "M000001").map { it.type })
    }

    @Test
    fun ownMessageIsDeletedButAPartnersIsNot() = runBlocking {
        MessagingEndpoints.addMessage(graph.store, partner, "M000001", "TEXT", text = "Hello you")
        SendTextMessageUseCaseImpl(graph.sendMessageRepository, emptySet(), graph.storeJalmeZa).sendTextMessage(partner, "Hello back")
        val (mine, theirs) = messagesOf(graph.read(partner)).partition { !it.isIncoming }
        val delete = DeleteMessageUseCase(
            DeleteMessageRepository(DeleteMessageRemoteDataSource(graph.standIn.retrofit.create(DeleteMessageApi::class.java))),
            graph.messagesRepository,
        )

        assertEquals(DeleteMessageUseCase.UseCaseResult.Success, delete(mine.single().id, partner))
        assertEquals(DeleteMessageUseCase.UseCaseResult.GenericError, delete(theirs.single().id, partner))

        val left = messagesOf(graph.pager.observe(partner).first())
        assertEquals(listOf("Hello you"), left.map { (it as Message.FreeTextMessage).text })
        assertEquals(1, MessagingEndpoints.conversation(graph.store, "M000001", partner).size)
    }

    @Test
    fun conversationIsReadPageByPageNewestFirst() = runBlocking {
        listOf("one", "two", "three").forEach { MessagingEndpoints.addMessage(graph.store, partner, "M000001", "TEXT", text = it) }

        val first = graph.read(partner, offset = 0, pageSize = 2) as MessagesResult.Success
        assertTrue(first.canLoadMore)
        assertEquals(listOf("three", "two"), messagesOf(first).map { (it as Message.FreeTextMessage).text })
        assertTrue(messagesOf(first).all { it.isIncoming })

        val second = graph.read(partner, offset = 2, pageSize = 2) as MessagesResult.Success
        assertFalse(second.canLoadMore)
        assertEquals(listOf("three", "two", "one"), messagesOf(second).map { (it as Message.FreeTextMessage).text })
        assertTrue(graph.jalmeZaRepository.getPartnerChiffresForStoredJalmeZa().contains(partner))
    }
}
