/*
 * Sends a text message through the repository and, only on a Success result, notifies every
 * listener, stores the response's rights for the recipient and saves the returned message. This is
 * the same flow as the smile case but records no tracking event. The result is handed back
 * unchanged, so callers tell success from failure themselves.
 */
package de.bravivan.communication.messaging.domain.usecase

import de.bravivan.communication.contract.rights.domain.usecase.StoreJalmeZaUseCase
import de.bravivan.communication.messaging.domain.OnMessageSentListener
import de.bravivan.communication.messaging.domain.model.SendMessage
import de.bravivan.communication.messaging.domain.model.SendMessageResult
import messaging.MessagesRepository
import messaging.SendMessageRepository

class SendTextMessageUseCase(
    private val sendMessageRepository: SendMessageRepository,
    private val onMessageSentListeners: Set<@JvmSuppressWildcards OnMessageSentListener>,
    private val storeJalmeZaUseCase: StoreJalmeZaUseCase,
    private val messagesRepository: MessagesRepository,
) {
    suspend fun sendTextMessage(message: SendMessage.Text): SendMessageResult {
        val result = sendMessageRepository.sendTextMessage(message)

        if (result is SendMessageResult.Success) {
            // Listeners run before rights and message are stored, so they cannot rely on that data
            // being saved yet.
            onMessageSentListeners.forEach { listener -> listener.onTextMessageSent(message.recipient) }
            storeJalmeZaUseCase(message.recipient, result.messageResponse.rights)
            messagesRepository.saveMessage(message.recipient, result.messageResponse.message)
        }

        return result
    }
}
