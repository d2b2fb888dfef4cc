/*
 * Declares two authenticated suspend calls on one path: GET returns the current options, and POST
 * sends new options and expects no content. Both return ApiResponse, which carries either the
 * result or an ApiError.
 */
package de.bravivan.rtm.notifications.settings.data.remote.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.rtm.notifications.settings.data.remote.model.UserNotificationOptionsRequest
import de.bravivan.rtm.notifications.settings.data.remote.model.UserNotificationOptionsResponse

import apimodel.NoContent

import http.HttpBody
import http.HttpGet
import http.HttpPost

import auth.Authenticated

import apiresult.ApiResponse

/**
 * API for the user's notification options
 */
interface UserNotificationOptionsApi {
    /**
     * The response body carries the options nested under userNotificationOptions.
     */
    @HttpGet(value = "/user/notificationoptions")
    @Authenticated
    suspend fun getUserNotificationOptions(): ApiResponse<UserNotificationOptionsResponse, out ApiError>

    /**
     * The request wraps the options in UserNotificationOptionsRequest; success carries NoContent.
     */
    @HttpPost(value = "/user/notificationoptions")
    @Authenticated
    suspend fun postUserNotificationOptions(@HttpBody request: UserNotificationOptionsRequest): ApiResponse<NoContent, out ApiError>
}
