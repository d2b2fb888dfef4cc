/*
 * A Retrofit call that records a visit to the partner with the given chiffre. A success carries no
 * body, so the ApiResult holds Unit.
 */
package de.bravivan.partner.visits.data.remote

import de.bravivan.network.common.models.ApiError
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Tells the server that the signed-in member opened a profile.
 */
interface ProfileVisitsApi {
    @POST("/user/profilevisits/{chiffre}")
    @ServiceMethodMarker
    suspend fun addProfileVisit(
        @Path("chiffre") chiffre: String
    ): ApiResult<Unit, ApiError>
}
