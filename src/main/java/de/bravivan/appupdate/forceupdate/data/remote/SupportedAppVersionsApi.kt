/*
 * Retrofit GET endpoint for Android supported app versions; the suspend call returns an ApiResult
 * with Unit as its second type argument.
 */
package de.bravivan.appupdate.forceupdate.data.remote

import network.di.NetworkMethodMarker
import network.result.ApiResult
import de.bravivan.appupdate.forceupdate.data.remote.model.AppVersionInfoResponse
import retrofit2.http.GET

interface SupportedAppVersionsApi {
    @NetworkMethodMarker
    @GET("/supportedappversions/android")
    suspend fun getSupportedAppVersions(): ApiResult<AppVersionInfoResponse, Unit>
}
