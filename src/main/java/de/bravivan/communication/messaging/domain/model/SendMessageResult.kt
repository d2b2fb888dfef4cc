/*
 * Either a Success holding the returned MessageWrapper, or an Error whose status code and ApiError
 * may each be null.
 */
package de.bravivan.communication.messaging.domain.model

import de.bravivan.network.common.models.ApiError

sealed class SendMessageResult {
    data class Success(val messageResponse: MessageWrapper) : SendMessageResult()
    data class Error(val statusCode: Int?, val error: ApiError?) : SendMessageResult()
}
