/*
 * A Retrofit interface with one suspending GET: the country id and postal code go as query
 * parameters, and the reply is an ApiResult of the validation body or an ApiError.
 */
package de.bravivan.searchsettings.location.data.remote.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.searchsettings.location.data.remote.model.ValidationResultResponse
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Asks the server whether a distance search around a postal code can be used.
 */
interface LocationSettingsApi {

    @ServiceMethodMarker
    @GET("/user/searchsettings/distancesearch/validation")
    suspend fun validateDistanceSearch(
        @Query("countryId") countryId: String,
        @Query("zipCode") zipCode: String,
    ): ApiResult<ValidationResultResponse, ApiError>
}
