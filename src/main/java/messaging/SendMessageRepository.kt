/*
 * Contract for sending text, smile and rejection messages; each is a suspend call that returns a
 * SendMessageResult, either success or error.
 */
package messaging

import de.bravivan.communication.messaging.domain.model.SendMessage
import de.bravivan.contract.messaging.base.domain.model.SendMessageResult

/**
 * Posts the messages the user writes; the answer carries the rights towards the recipient and the
 * state of the conversation after the message.
 */
interface SendMessageRepository {
    suspend fun sendTextMessage(message: SendMessage.Text): SendMessageResult

    suspend fun sendSmileMessage(message: SendMessage.Smile): SendMessageResult

    suspend fun sendRejection(message: SendMessage.Rejection): SendMessageResult
}
