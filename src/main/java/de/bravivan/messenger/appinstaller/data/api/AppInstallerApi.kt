/*
 * Retrofit endpoint posting the installer name as a query parameter. Its result type carries
 * either the parsed response or an ApiError.
 */
package de.bravivan.messenger.appinstaller.data.api

import de.bravivan.messenger.appinstaller.data.model.AppInstallerResponse
import de.bravivan.network.common.models.ApiError
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Registers the store that installed the app.
 */
interface AppInstallerApi {
    @ServiceMethodMarker
    @POST("user/appinstaller")
    suspend fun registerAppInstaller(@Query("installer") installer: String): ApiResult<AppInstallerResponse, ApiError>
}
