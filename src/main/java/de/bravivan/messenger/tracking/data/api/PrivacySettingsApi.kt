/*
 * Declares two suspending Retrofit GET endpoints for tracking consent configuration, each wrapped
 * in ApiResult with Unit as its error type.
 */
package de.bravivan.messenger.tracking.data.api

import de.bravivan.tracking.privacysettings.TrackingOptInStatusData as TrackingOptInStatus
import de.bravivan.messenger.tracking.data.model.IsRejectAllButtonEnabledStatus
import retrofit2.http.GET
import retrofit2.http.Query
import network.di.NetworkMethodMarker
import network.result.ApiResult

interface PrivacySettingsApi {
    @NetworkMethodMarker
    @GET("configuration/tracking/isOptInEnabled")
    suspend fun getTrackingOptInStatus(
        @Query("country") country: String,
        @Query("language") language: String
    ): ApiResult<TrackingOptInStatus, Unit>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL, unlike the relative path above.
     */
    @NetworkMethodMarker
    @GET("/configuration/consentIsRejectAllButtonEnabled_20220412")
    suspend fun getIsRejectAllButtonEnabledStatus(): ApiResult<IsRejectAllButtonEnabledStatus, Unit>
}
