/*
 * Pairs every send outcome with the request it answers, so a caller can tell which message
 * succeeded or failed.
 */
package messaging

import de.bravivan.communication.messaging.domain.model.MessageType
import de.bravivan.communication.messaging.domain.model.MessageWrapper
import de.bravivan.network.common.models.ApiError

/** A message the older profile screen sends to a partner. */
data class SendRequest(val recipient: String, val messageType: MessageType)

/** How sending a message from the older profile screen ended. */
sealed class SendResult {
    abstract val request: SendRequest

    data class Success(override val request: SendRequest, val response: MessageWrapper) : SendResult()

    /**
     * The status code and the API error are both nullable, so either may be absent on a failure.
     */
    data class Failure(override val request: SendRequest, val errorCode: Int?, val error: ApiError?) : SendResult()
}
