/*
 * Retrofit endpoints that post four message kinds (text, like, rejection and smile) to separate
 * paths under user/messages. Each sends its request object as the body. Each returns an ApiResult
 * holding either that kind's response wrapper or an ApiError. None of them is called from the like
 * use case directly, which goes through SendLikeMessageUseCase.
 */
package de.bravivan.communication.messaging.data.remote.api

import annotations.Suspend
import de.bravivan.communication.messaging.data.remote.model.LikeMessageRequest
import de.bravivan.communication.messaging.data.remote.model.LikeMessageResponseWrapper
import de.bravivan.communication.messaging.data.remote.model.RejectionMessageRequest
import de.bravivan.communication.messaging.data.remote.model.RejectionMessageResponseWrapper
import de.bravivan.communication.messaging.data.remote.model.SmileMessageRequest
import de.bravivan.communication.messaging.data.remote.model.SmileMessageResponseWrapper
import de.bravivan.communication.messaging.data.remote.model.TextMessageRequest
import de.bravivan.communication.messaging.data.remote.model.TextMessageResponseWrapper
import de.bravivan.network.common.models.ApiError
import result.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST

interface PostMessageApi {

    @POST("user/messages/text")
    @Suspend
    suspend fun sendTextMessage(
        @Body body: TextMessageRequest
    ): ApiResult<TextMessageResponseWrapper, ApiError>

    /**
     * The LikeMessageRequest body carries recipient, category and an optional aboutMeId. The
     * LikeMessageResponseWrapper result pairs the returned like message with a JalmeZaResponse.
     */
    @POST("user/messages/like")
    @Suspend
    suspend fun sendLikeMessage(
        @Body body: LikeMessageRequest
    ): ApiResult<LikeMessageResponseWrapper, ApiError>

    @POST("user/messages/rejection")
    @Suspend
    suspend fun sendRejectionMessage(
        @Body body: RejectionMessageRequest
    ): ApiResult<RejectionMessageResponseWrapper, ApiError>

    @POST("user/messages/smile")
    @Suspend
    suspend fun sendSmileMessage(
        @Body body: SmileMessageRequest
    ): ApiResult<SmileMessageResponseWrapper, ApiError>
}
