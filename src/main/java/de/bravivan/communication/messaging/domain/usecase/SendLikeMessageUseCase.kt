/*
 * Sends a like message and runs the follow-up steps only when the send repository reports Success.
 * On Success, every registered OnMessageSentListener is told the recipient, the rights from the
 * response are stored via StoreJalmeZaUseCase, and the returned message is saved locally. The send
 * result is returned unchanged in every case.
 */
package de.bravivan.communication.messaging.domain.usecase

import de.bravivan.communication.contract.rights.domain.usecase.StoreJalmeZaUseCase
import de.bravivan.communication.messaging.domain.OnMessageSentListener
import de.bravivan.communication.messaging.domain.model.SendMessage
import de.bravivan.communication.messaging.domain.model.SendMessageResult

import repository.MessagesRepository
import repository.SendMessageRepository

class SendLikeMessageUseCase(
    private val sendMessageRepository: SendMessageRepository,
    private val onMessageSentListeners: Set<@JvmSuppressWildcards OnMessageSentListener>,
    private val storeJalmeZaUseCase: StoreJalmeZaUseCase,
    private val messagesRepository: MessagesRepository
) {
    suspend fun sendLikeMessage(message: SendMessage.Like): SendMessageResult =
        sendMessageRepository.sendLikeMessage(message).also {
            // The smart cast to Success is what gives access to messageResponse, so a failed send
            // skips all three steps.
            if (it is SendMessageResult.Success) {
                onMessageSentListeners.forEach { it.onLikeMessageSent(message.recipient) }
                storeJalmeZaUseCase(message.recipient, it.messageResponse.rights)
                messagesRepository.saveLikeMessage(message.recipient, it.messageResponse.message)
            }
        }
}
