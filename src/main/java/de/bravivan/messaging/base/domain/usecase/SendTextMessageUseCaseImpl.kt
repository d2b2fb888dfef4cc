/*
 * Sends a text message to a recipient. Only on a Success result does it tell every sent-listener
 * the new conversation status and store the rights the result carries. The repository result is
 * returned unchanged either way.
 */
package de.bravivan.messaging.base.domain.usecase

import de.bravivan.communication.contract.rights.domain.usecase.StoreJalmeZaUseCase
import de.bravivan.contract.messaging.base.domain.OnMessageSentListener
import de.bravivan.contract.messaging.base.domain.model.SendMessageResult
import de.bravivan.contract.messaging.base.domain.usecase.SendTextMessageUseCase
import de.bravivan.communication.messaging.domain.model.SendMessage
import messaging.SendMessageRepository

internal class SendTextMessageUseCaseImpl(
    private val sendMessageRepository: SendMessageRepository,
    private val onMessageSentListeners: Set<@JvmSuppressWildcards OnMessageSentListener>,
    private val storeJalmeZaUseCase: StoreJalmeZaUseCase
) : SendTextMessageUseCase {

    /**
     * The built SendMessage.Text is reused after the send, so the follow-up reads the recipient
     * from the same object that was sent.
     */
    override suspend fun sendTextMessage(recipient: String, message: String) =
        SendMessage.Text(recipient, "", message).let { textMessage ->
            sendMessageRepository.sendTextMessage(textMessage)
                .also { result ->
                    if (result is SendMessageResult.Success) {
                        storeDataAndNotifyObserver(textMessage, result)
                    }
                }
        }

    /**
     * Listeners are notified first, and then the rights are stored for the message's recipient.
     */
    private fun storeDataAndNotifyObserver(
        message: SendMessage.Text,
        result: SendMessageResult.Success
    ) {
        onMessageSentListeners.forEach { listener ->
            listener.onTextMessageSent(message.recipient, result.conversationStatus)
        }
        storeJalmeZaUseCase(message.recipient, result.rights)
    }
}
