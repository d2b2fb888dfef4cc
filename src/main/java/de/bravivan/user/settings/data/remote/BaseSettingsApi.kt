/*
 * Declares the Retrofit call for the base settings. The answer, or an ApiError, comes back inside
 * an ApiResult rather than as a thrown exception.
 */
package de.bravivan.user.settings.data.remote

import de.bravivan.network.common.models.ApiError
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.GET

/**
 * Not in the tree; written from SettingsRemoteDataSourceImpl (`getBaseSettings()`, whose entity
 * carries `settings`): the app's base settings (consent requirements, distance ranges). No file
 * names the path; `GET /user/basesettings` here.
 */
interface BaseSettingsApi {

    @ServiceMethodMarker
    @GET("/user/basesettings")
    suspend fun getBaseSettings(): ApiResult<BaseSettingsResponse, ApiError>
}
