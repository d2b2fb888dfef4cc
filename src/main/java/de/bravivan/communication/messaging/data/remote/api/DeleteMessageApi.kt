/*
 * Retrofit endpoint that deletes one message by id, putting the id into the URL path and returning
 * the response or an ApiError.
 */
package de.bravivan.communication.messaging.data.remote.api

import annotations.Suspend
import de.bravivan.network.common.models.ApiError
import response.DeleteMessageResponse
import result.ApiResult
import retrofit2.http.DELETE
import retrofit2.http.Path

interface DeleteMessageApi {
    @DELETE("user/message/{messageId}")
    @Suspend
    suspend fun deleteMessage(@Path("messageId") messageId: String): ApiResult<DeleteMessageResponse, ApiError>
}
