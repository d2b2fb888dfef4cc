package de.bravivan.messaging.quality

import de.bravivan.contract.messaging.base.domain.model.SendMessageResult
import de.bravivan.contract.messaging.quality.model.MessageError
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.messaging.base.domain.MessagingTestGraph
import de.bravivan.messaging.base.domain.usecase.SendTextMessageUseCaseImpl
import de.bravivan.messaging.quality.domain.TrackBelteRiaDialogUseCaseImpl
import kotlinx.coroutines.runBlocking
import messaging.quality.error.MessageErrorMapperImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.backend.endpoints.MessagingEndpoints

/**
 * Job 74: a first message that fails the server's quality check comes back as the quality error
 * that the warning dialog shows, with the server's text, and nothing is sent.
 */
class MessageQualityTest {

    private val graph = MessagingTestGraph("M000001")

    @After
    fun tearDown() = graph.stop()

    @Test
    fun tooShortFirstMessageIsAQualityError() = runBlocking {
        val tracked = mutableListOf<TrackingEvent>()
        val trackDialog = TrackBelteRiaDialogUseCaseImpl(object : TrackEventUseCase {
            override fun invoke(trackingEvent: TrackingEvent) { tracked += trackingEvent }
        })

        val result = SendTextMessageUseCaseImpl(graph.sendMessageRepository, emptySet(), graph.storeJalmeZa)
            .sendTextMessage("M000002", "Hi Ben")

        val error = MessageErrorMapperImpl().map((result as SendMessageResult.Error).error!!)
        assertEquals(MessageError.QualityError.NotEnoughWordsError("Your first message needs at least 3 words."), error)
        trackDialog(error as MessageError.QualityError)
        trackDialog(MessageError.QualityError.MessageCapReachedHour("5"))
        assertEquals(1, tracked.size)
        assertTrue(MessagingEndpoints.conversation(graph.store, "M000001", "M000002").isEmpty())
    }
}
