/*
 * A Retrofit interface whose two calls hit the same path and differ only in the country query
 * parameter.
 */
package de.bravivan.featuretoggle.data.api

import de.bravivan.featuretoggle.data.model.ConfigurationStatusResponse
import de.bravivan.network.common.models.ApiError
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Reads the global configuration status of one key, optionally narrowed to a country.
 */
interface ConfigurationApi {
    /**
     * The return type is ApiResult, with ApiError on the error side, so callers branch on the
     * result.
     */
    @ServiceMethodMarker
    @GET("/configuration/{key}")
    suspend fun loadConfiguration(@Path("key") key: String): ApiResult<ConfigurationStatusResponse, ApiError>

    @ServiceMethodMarker
    @GET("/configuration/{key}")
    suspend fun loadConfigurationByCountry(
        @Path("key") key: String,
        @Query("country") country: String
    ): ApiResult<ConfigurationStatusResponse, ApiError>
}
