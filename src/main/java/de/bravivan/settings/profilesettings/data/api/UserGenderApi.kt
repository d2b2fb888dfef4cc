/*
 * Retrofit interface for the member's gender settings: a GET and a PUT on the same path, both
 * suspending and returning ApiResult with ApiError on failure.
 */
package de.bravivan.settings.profilesettings.data.api

import app.network.callconversion.NoContent
import de.bravivan.network.common.models.ApiError
import de.bravivan.settings.profilesettings.data.model.SelectUserGenderRequest
import de.bravivan.settings.profilesettings.data.model.UserGalvoRaResponse
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

/**
 * Reads and sets the member's own gender with its attribute and visibility.
 */
interface UserGenderApi {

    @ServiceMethodMarker
    @GET("/settings/usergender")
    suspend fun getUserGender(): ApiResult<UserGalvoRaResponse, ApiError>

    /**
     * The request is sent as the body, and success carries NoContent, so only the outcome matters.
     */
    @ServiceMethodMarker
    @PUT("/settings/usergender")
    suspend fun selectUserGender(@Body request: SelectUserGenderRequest): ApiResult<NoContent, ApiError>
}
