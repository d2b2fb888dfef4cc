/*
 * Retrofit endpoint that fetches the gender attributes for one gender. Failures come back typed as
 * ApiError inside the returned ApiResult instead of being thrown.
 */
package de.bravivan.diversity.data.remote.api

import de.bravivan.diversity.data.model.GenderAttributesResponse
import de.bravivan.network.common.models.ApiError
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Query

interface GenderAttributesApi {
    /**
     * The attributes offered for one gender, given by its enum name.
     */
    @ServiceMethodMarker
    @GET("/settings/genderattributes")
    suspend fun getGenderAttributes(@Query("gender") gender: String): ApiResult<GenderAttributesResponse, ApiError>
}
