/*
 * Retrofit GET for the owner location; the body is the wrapper, so the location sits under
 * ownerLocation.
 */
package de.bravivan.ownerlocation.data.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.ownerlocation.data.model.OwnerLocationWrapperResponse
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.GET

/**
 * The owner location of the signed-in user.
 */
interface OwnerLocationApi {
    @ServiceMethodMarker
    @GET("/user/owner/location")
    suspend fun getOwnerLocation(): ApiResult<OwnerLocationWrapperResponse, ApiError>
}
