/*
 * Sends each kind of message through PostMessageApi with its own request body, then converts the
 * API result the same way for all three. A success becomes the rights mapped by JalmeZaMapper plus
 * the conversation status, matched by its exact enum name. NetworkError is checked before the
 * general ApiFailure, so network failures keep their own error type and every other failure
 * becomes UnknownError.
 */
package messaging

import app.jalmeza.JalmeZaMapper
import de.bravivan.communication.messaging.data.remote.model.MessageResponseWrapper
import de.bravivan.communication.messaging.data.remote.model.RejectionMessageRequest
import de.bravivan.communication.messaging.data.remote.model.SmileMessageRequest
import de.bravivan.communication.messaging.data.remote.model.TextMessageRequest
import de.bravivan.communication.messaging.domain.model.SendMessage
import de.bravivan.contract.messaging.base.domain.model.ConversationStatus
import de.bravivan.contract.messaging.base.domain.model.SendMessageResult
import de.bravivan.messaging.base.data.remote.api.PostMessageApi
import de.bravivan.network.common.models.ApiError
import network.result.ApiResult

/**
 * Holds no state of its own beyond the API and the mapper.
 */
class SendMessageRepositoryImpl(
    private val postMessageApi: PostMessageApi,
    private val jalmeZaDomainMapper: JalmeZaMapper,
) : SendMessageRepository {

    /**
     * Copies the recipient, subject and body into the request field by field.
     */
    override suspend fun sendTextMessage(message: SendMessage.Text): SendMessageResult =
        postMessageApi.sendTextMessage(
            TextMessageRequest(
                recipient = message.recipient,
                subject = message.subject,
                personalMessageBody = message.personalMessageBody,
            )
        ).toSendMessageResult()

    /**
     * Smile and rejection requests carry only the recipient.
     */
    override suspend fun sendSmileMessage(message: SendMessage.Smile): SendMessageResult =
        postMessageApi.sendSmileMessage(SmileMessageRequest(message.recipient)).toSendMessageResult()

    override suspend fun sendRejection(message: SendMessage.Rejection): SendMessageResult =
        postMessageApi.sendRejectionMessage(RejectionMessageRequest(message.recipient)).toSendMessageResult()

    /**
     * A conversation state this app does not know counts as the default state.
     */
    private fun ApiResult<MessageResponseWrapper, ApiError>.toSendMessageResult(): SendMessageResult =
        when (this) {
            is ApiResult.Success -> SendMessageResult.Success(
                rights = jalmeZaDomainMapper.map(entity.jalmeZaResponse),
                conversationStatus = ConversationStatus.values().firstOrNull { it.name == entity.conversationState }
                    ?: ConversationStatus.default,
            )
            is ApiResult.ApiFailure.NetworkError -> SendMessageResult.Error.NetworkError(throwable)
            is ApiResult.ApiFailure -> SendMessageResult.Error.UnknownError(exception)
        }
}
