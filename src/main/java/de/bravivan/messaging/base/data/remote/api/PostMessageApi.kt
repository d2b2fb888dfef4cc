/*
 * Retrofit declarations for posting outgoing messages. Each suspending call sends its request
 * object as the body of a POST and returns an ApiResult with MessageResponseWrapper as the success
 * type and ApiError as the failure type. The three methods differ only in path and request type.
 */
package de.bravivan.messaging.base.data.remote.api

import de.bravivan.communication.messaging.data.remote.model.MessageResponseWrapper
import de.bravivan.communication.messaging.data.remote.model.RejectionMessageRequest
import de.bravivan.communication.messaging.data.remote.model.SmileMessageRequest
import de.bravivan.communication.messaging.data.remote.model.TextMessageRequest
import de.bravivan.network.common.models.ApiError
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Text, smile and rejection messages go to separate endpoints, and all answer with a
 * MessageResponseWrapper.
 */
interface PostMessageApi {

    /**
     * Callers pick the method by the kind of message. Each request type is bound to one path, so a
     * new message kind needs its own method here.
     */
    @ServiceMethodMarker
    @POST("user/messages/text")
    suspend fun sendTextMessage(@Body textMessageRequest: TextMessageRequest) : ApiResult<MessageResponseWrapper, ApiError>

    @ServiceMethodMarker
    @POST("user/messages/smile")
    suspend fun sendSmileMessage(@Body smileMessageRequest: SmileMessageRequest) : ApiResult<MessageResponseWrapper, ApiError>

    @ServiceMethodMarker
    @POST("user/messages/rejection")
    suspend fun sendRejectionMessage(@Body rejectionMessageRequest: RejectionMessageRequest) : ApiResult<MessageResponseWrapper, ApiError>
}
