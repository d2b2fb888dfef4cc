/*
 * A Retrofit interface with one suspending GET. Its ApiResult carries either the options wrapper
 * or an ApiError, so a failed call comes back as a value of the same type.
 */
package de.bravivan.searchsettings.core.data.remote

import de.bravivan.network.common.models.ApiError
import de.bravivan.searchsettings.core.data.remote.model.SearchOptionsResponseWrapper
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.GET

/**
 * The choices the search settings offer: distance-search countries and ranges, region-search
 * countries and states.
 */
interface SearchOptionsApi {

    @ServiceMethodMarker
    @GET("/user/searchsettings/options")
    suspend fun getSearchOptions(): ApiResult<SearchOptionsResponseWrapper, ApiError>
}
