/*
 * Defines the Retrofit calls for the search-gender settings path. A GET reads the genders as a
 * SearchGenderResponseWrapper, and a PUT sends a SearchGenderRequest back to the same path. Each
 * call returns an ApiResult that pairs the success type with ApiError.
 */
package de.bravivan.settings.profilesettings.searchgender.data.api

import app.network.callconversion.NoContent
import de.bravivan.network.common.models.ApiError
import de.bravivan.settings.profilesettings.searchgender.data.model.SearchGenderRequest
import de.bravivan.settings.profilesettings.searchgender.data.model.SearchGenderResponseWrapper
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface SearchGenderApi {

    @ServiceMethodMarker
    @GET("/settings/searchgender")
    suspend fun getSearchGenders(): ApiResult<SearchGenderResponseWrapper, ApiError>

    /**
     * The PUT's success type is NoContent, so callers get back no data to read on success.
     */
    @ServiceMethodMarker
    @PUT("/settings/searchgender")
    suspend fun setSearchGenders(
        @Body searchGenderRequest: SearchGenderRequest
    ): ApiResult<NoContent, ApiError>
}
