/*
 * Wraps GetMessagesApi so that each call turns an ApiResult into a core Result. A Success carries
 * the decoded entity, and an ApiFailure becomes Result.Error holding its exception.
 */
package de.bravivan.communication.messaging.remote

import de.bravivan.communication.messaging.data.remote.api.GetMessagesApi
import de.bravivan.communication.messaging.data.remote.model.GetMessageResponse
import de.bravivan.communication.messaging.data.remote.model.GetMessagesResponseV2
import de.bravivan.core.models.Result
import network.result.ApiResult

/**
 * Failures come back as Result.Error instead of being thrown.
 */
class MessagesRemoteDataSource(
    private val api: GetMessagesApi,
) {
    /**
     * pageSize is sent as amount; for example, pageSize 30 with offset 60 requests
     * offset=60&amount=30. The named arguments keep the two Ints from being swapped. The when has
     * no else branch, so it must name every ApiResult case.
     */
    suspend fun getMessagesPage(partnerChiffre: String, pageSize: Int, offset: Int): Result<GetMessagesResponseV2> =
        when (val result = api.getMessages(partnerChiffre, offset = offset, amount = pageSize)) {
            is ApiResult.Success -> Result.Success(result.entity)
            is ApiResult.ApiFailure -> Result.Error(result.exception)
        }

    /**
     * The same mapping for a single message, whose response also carries the rights towards its
     * sender.
     */
    suspend fun getMessage(messageId: String): Result<GetMessageResponse> =
        when (val result = api.getMessage(messageId)) {
            is ApiResult.Success -> Result.Success(result.entity)
            is ApiResult.ApiFailure -> Result.Error(result.exception)
        }
}
