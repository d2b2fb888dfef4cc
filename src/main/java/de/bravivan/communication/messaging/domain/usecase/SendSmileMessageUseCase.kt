/*
 * Sends a smile message through the repository and runs side effects only when the result is a
 * Success: it tracks an event, notifies every registered listener, stores the rights from the
 * response and saves the returned message. The result is returned unchanged either way, so a
 * failure reaches the caller with none of these steps run. The steps run in order on the calling
 * coroutine, so an exception in tracking or a listener skips the steps after it.
 */
package de.bravivan.communication.messaging.domain.usecase

import de.bravivan.communication.contract.rights.domain.usecase.StoreJalmeZaUseCase
import de.bravivan.communication.messaging.domain.OnMessageSentListener
import de.bravivan.communication.messaging.domain.model.SendMessage
import de.bravivan.communication.messaging.domain.model.SendMessageResult
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import messaging.MessagesRepository
import messaging.SendMessageRepository
import app.tracking2.TrackingService

class SendSmileMessageUseCase(
    private val sendMessageRepository: SendMessageRepository,
    private val onMessageSentListeners: Set<@JvmSuppressWildcards OnMessageSentListener>,
    private val storeJalmeZaUseCase: StoreJalmeZaUseCase,
    private val trackingService: TrackingService,
    private val messagesRepository: MessagesRepository,
) {
    /**
     * The tracking origin is used only for the path and referrer parameters of the success event.
     */
    suspend fun sendSmileMessage(message: SendMessage.Smile, trackingOrigin: TrackingOrigin): SendMessageResult {
        val result = sendMessageRepository.sendSmileMessage(message)

        if (result is SendMessageResult.Success) {
            // The event carries the recipient under "cd1" plus the origin's path and referrer.
            trackingService.trackEvent(
                event = TrackingEvent.SMILE_SUCCESSFULLY_SENT,
                parameters = setOf(
                    TrackingParameter("cd1", message.recipient),
                    TrackingParameter("path_name", trackingOrigin.path),
                    TrackingParameter("referrer", trackingOrigin.referrer),
                ),
            )

            onMessageSentListeners.forEach { listener -> listener.onSmileMessageSent(message.recipient) }
            // The smart cast of result to Success is what makes messageResponse readable here.
            storeJalmeZaUseCase(message.recipient, result.messageResponse.rights)
            messagesRepository.saveMessage(message.recipient, result.messageResponse.message)
        }

        return result
    }
}
