/*
 * Retrofit endpoints on one path. GET reads the search settings; PUT sends the full request
 * wrapper. Both suspend and answer an ApiResult of the same SearchSettingsResponse or an ApiError,
 * so the answer to a save can be mapped exactly like the answer to a load.
 */
package de.bravivan.searchsettings.core.data.remote

import de.bravivan.network.common.models.ApiError
import de.bravivan.searchsettings.core.data.remote.model.SearchSettingsRequest
import de.bravivan.searchsettings.core.data.remote.model.SearchSettingsResponse
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

/**
 * Reads and replaces the member's search settings; both answer the settings as the server holds
 * them, with the distance-search permission.
 */
interface SearchSettingsApi {

    @ServiceMethodMarker
    @GET("/user/searchsettings")
    suspend fun getSearchSettings(): ApiResult<SearchSettingsResponse, ApiError>

    /**
     * The body nests the settings under searchSettings, the same key the response uses.
     */
    @ServiceMethodMarker
    @PUT("/user/searchsettings")
    suspend fun putSearchSettings(@Body request: SearchSettingsRequest): ApiResult<SearchSettingsResponse, ApiError>
}
