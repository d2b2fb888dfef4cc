/*
 * Retrofit endpoints for messages. getMessages fills the partner chiffre into the path and sends
 * offset and amount as query parameters; getMessage fetches one message by its id. Neither path
 * starts with a slash, so both resolve below the base URL's path. Both wrap their answer in
 * ApiResult with ApiError as the failure type.
 */
package de.bravivan.communication.messaging.data.remote.api

import de.bravivan.communication.messaging.data.remote.model.GetMessageResponse
import de.bravivan.communication.messaging.data.remote.model.GetMessagesResponseV2
import de.bravivan.network.common.models.ApiError
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Reads a conversation page by page (newest first, amount messages from offset) and single
 * messages.
 */
interface GetMessagesApi {

    /**
     * For example, offset 20 with amount 20 requests
     * user/messages/{partnerChiffre}?offset=20&amount=20, the second page of twenty messages.
     */
    @GET("user/messages/{partnerChiffre}")
    @ServiceMethodMarker
    suspend fun getMessages(
        @Path("partnerChiffre") partnerChiffre: String,
        @Query("offset") offset: Int,
        @Query("amount") amount: Int,
    ): ApiResult<GetMessagesResponseV2, ApiError>

    @GET("user/message/{messageId}")
    @ServiceMethodMarker
    suspend fun getMessage(@Path("messageId") messageId: String): ApiResult<GetMessageResponse, ApiError>
}
