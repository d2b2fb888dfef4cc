/*
 * Declares a suspending GET to /appupdate that passes the OS version, app version and platform as
 * query parameters and yields an ApiResult of either the update wrapper or an ApiError.
 */
package de.bravivan.messenger.appupdate.data.api

import de.bravivan.messenger.appupdate.data.model.UpdateInformationResponseWrapper
import de.bravivan.network.common.models.ApiError
import retrofit2.http.GET
import retrofit2.http.Query
import network.di.ServiceMethodMarker
import network.result.ApiResult

interface AppUpdateApi {
    @GET("/appupdate")
    @ServiceMethodMarker
    suspend fun getAppUpdate(
        @Query("osVersion") osVersion: String,
        @Query("appVersion") appVersion: String,
        @Query("platform") platform: String,
    ): ApiResult<UpdateInformationResponseWrapper, ApiError>
}
