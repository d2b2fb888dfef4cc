/*
 * Retrofit call for push tracking. With no leading slash, the path resolves below the base URL's
 * path. Both result types are Unit, so callers learn only success or failure.
 */
package de.bravivan.notification.tracking.data.remote.api

import de.bravivan.notification.tracking.data.remote.model.PushNotificationTrackingRequest
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Reports what happened to a campaign's push (received, displayed, opened).
 */
interface PushNotificationTrackingApi {
    @POST("tracking/pushnotification")
    @ServiceMethodMarker
    suspend fun trackPushNotification(@Body request: PushNotificationTrackingRequest): ApiResult<Unit, Unit>
}
