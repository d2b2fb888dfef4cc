/*
 * Declares a Retrofit endpoint that POSTs a category's selected value identifiers to
 * user/myeditableprofile/similarities and returns a NetworkResult with no success body.
 */
package de.bravivan.dorsano.data.remote

import network.di.ServiceMethodMarker as Authenticated
import de.bravivan.dorsano.data.remote.model.ProfileSimilarityChangeRequest
import de.bravivan.network.common.models.ApiError
import network.result.ApiResult as NetworkResult
import retrofit2.http.Body
import retrofit2.http.POST

interface SimilarityApi {
    @Authenticated
    @POST("user/myeditableprofile/similarities")
    suspend fun postSimilarityValues(@Body changeRequest: ProfileSimilarityChangeRequest): NetworkResult<Unit, ApiError>
}
