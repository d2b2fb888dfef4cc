/*
 * Retrofit GET endpoint returning the user's configuration as a list of key/value entries, wrapped
 * in ApiResult with ApiError as the error type.
 */
package de.bravivan.userconfiguration.data.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.userconfiguration.data.model.ConfigurationResponse
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.GET

interface UserConfigurationApi {
    @ServiceMethodMarker
    @GET("/user/configuration")
    suspend fun getUserConfiguration(): ApiResult<List<ConfigurationResponse>, ApiError>
}
