/*
 * Retrofit service for the personality analysis; both calls return the same PersonalityResponse
 * shape inside ApiResult, with ApiError on failure.
 */
package de.bravivan.soldafen.data.remote.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.soldafen.data.remote.model.PersonalityResponse
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The personality analysis of the user, and the user's matching with one partner.
 */
interface PersonalityTraitApi {
    @ServiceMethodMarker
    @GET("/user/personality")
    suspend fun getPersonalityTraits(): ApiResult<PersonalityResponse, ApiError>

    /**
     * partnerChiffre fills the {partnerChiffre} path segment, and Retrofit URL-encodes it by
     * default.
     */
    @ServiceMethodMarker
    @GET("/user/personality/matching/{partnerChiffre}")
    suspend fun getMatchingWithPartner(@Path("partnerChiffre") partnerChiffre: String): ApiResult<PersonalityResponse, ApiError>
}
