/*
 * Retrofit declaration of one suspending DELETE that removes a single message, with NoContent as
 * the success type and ApiError as the failure type.
 */
package de.bravivan.messaging.base.data.remote.api

import app.network.callconversion.NoContent
import de.bravivan.network.common.models.ApiError
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.DELETE
import retrofit2.http.Path

interface DeleteMessageApi {

    /**
     * The partnerChiffre argument fills the {messageId} segment of the path.
     */
    @DELETE("user/message/{messageId}")
    @ServiceMethodMarker
    suspend fun deleteMessage(
        @Path("messageId") partnerChiffre: String
    ) : ApiResult<NoContent, ApiError>
}
