package de.bravivan.messenger.unreadmessagecount.data.remote.api

import de.bravivan.messenger.unreadmessagecount.data.remote.model.UnreadMessageCountResponse
import de.bravivan.network.common.models.ApiError
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.GET

/**
 * The member's count of unread messages. No file of the tree names this call's path or answer;
 * both are this build's (the stand-in backend serves them).
 */
interface UnreadMessageCountApi {
    @GET("/user/unreadmessagecount")
    @ServiceMethodMarker
    suspend fun getUnreadMessageCount(): ApiResult<UnreadMessageCountResponse, ApiError>
}
