/*
 * Retrofit interface for reading and replacing the user's notification options at one path: GET
 * reads them and POST writes them.
 */
package de.bravivan.notification.data.settings.remote.api

import app.network.callconversion.NoContent
import de.bravivan.network.common.models.ApiError
import de.bravivan.rtm.notifications.settings.data.remote.model.UserNotificationOptionsRequest
import de.bravivan.rtm.notifications.settings.data.remote.model.UserNotificationOptionsResponse
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The user's notification options; failures arrive as ApiError inside ApiResult.
 */
interface UserNotificationOptionsApi {
    /**
     * The leading slash makes the path resolve from the host root, not below the base URL's path.
     */
    @ServiceMethodMarker
    @GET("/user/notificationoptions")
    suspend fun getUserNotificationOptions(): ApiResult<UserNotificationOptionsResponse, ApiError>

    /**
     * Sends the full option set; a success carries no body.
     */
    @ServiceMethodMarker
    @POST("/user/notificationoptions")
    suspend fun postUserNotificationOptions(@Body request: UserNotificationOptionsRequest): ApiResult<NoContent, ApiError>
}
