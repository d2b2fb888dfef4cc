/*
 * Retrofit declaration of the request for suggestion details. The caller joins the chiffres into
 * one string before calling.
 */
package de.bravivan.brivetro.list.data.api

import de.bravivan.brivetro.list.data.model.BriveTroResponse
import de.bravivan.network.common.models.ApiError
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The suggestion details of the given chiffres, sent comma-joined.
 */
interface BriveTroApi {
    /**
     * encoded = true tells Retrofit the value is already URL-encoded, so Retrofit does not
     * percent-encode the commas between chiffres.
     */
    @ServiceMethodMarker
    @GET("user/brivetro")
    suspend fun getBriveTro(
        @Query(value = "partnerUserIds", encoded = true) chiffres: String,
    ): ApiResult<BriveTroResponse, ApiError>
}
