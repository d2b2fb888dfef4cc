/*
 * Retrofit endpoint for the compatibility check. Its path starts with a slash, so Retrofit
 * resolves it from the host root rather than below the base URL's path, unlike the message
 * endpoints.
 */
package de.bravivan.compatibilitycheck.data.remote.api

import de.bravivan.compatibilitycheck.data.model.CompatibilityCheckDataResponse
import de.bravivan.network.common.models.ApiError
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Path

interface CompatibilityCheckApi {
    /**
     * A 404 means the server does not offer the check to this app version.
     */
    @ServiceMethodMarker
    @GET("/user/compatibilitycheck/{partnerId}")
    suspend fun getCompatibilityCheckData(@Path("partnerId") partnerId: String): ApiResult<CompatibilityCheckDataResponse, ApiError>
}
