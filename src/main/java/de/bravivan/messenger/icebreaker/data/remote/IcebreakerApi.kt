/*
 * Declares Retrofit suspend endpoints for creating and reading icebreakers with a partner, posting
 * the initiator's or responder's selections and replacing image pairs. Each call fills partnerId,
 * and all but creation also fill icebreakerId, into the path. Each returns a NetworkResult typed
 * with its success body and ApiError.
 */
package de.bravivan.messenger.icebreaker.data.remote

import de.bravivan.messenger.icebreaker.data.model.IcebreakerImagePairWrapper
import de.bravivan.messenger.icebreaker.data.model.IcebreakerResponse
import de.bravivan.messenger.model.IceBreakerSelectionsWrapper
import de.bravivan.network.common.models.ApiError

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import sz.ApiCall

import uz.NetworkResult

interface IcebreakerApi {
    /**
     * Creation takes only the partner ID; the new icebreaker's ID comes back inside the
     * IcebreakerResponse and is needed by the other calls.
     */
    @POST("icebreaker/partners/{partnerId}/icebreakers")
    @ApiCall
    suspend fun createIcebreaker(@Path("partnerId") partnerId: String): NetworkResult<IcebreakerResponse, ApiError>

    @GET("icebreaker/partners/{partnerId}/icebreakers/{icebreakerId}")
    @ApiCall
    suspend fun getIcebreakerById(@Path("partnerId") partnerId: String, @Path("icebreakerId") icebreakerId: String): NetworkResult<IcebreakerResponse, ApiError>

    /**
     * The initiator and responder endpoints take the same IceBreakerSelectionsWrapper body and
     * return Unit, so success carries no data.
     */
    @POST("icebreaker/partners/{partnerId}/icebreakers/{icebreakerId}/initiatorSelection")
    @ApiCall
    suspend fun postIcebreakerInitiatorSelection(@Path("partnerId") partnerId: String, @Path("icebreakerId") icebreakerId: String, @Body body: IceBreakerSelectionsWrapper): NetworkResult<Unit, ApiError>

    @POST("icebreaker/partners/{partnerId}/icebreakers/{icebreakerId}/responderSelection")
    @ApiCall
    suspend fun postIcebreakerResponderSelection(@Path("partnerId") partnerId: String, @Path("icebreakerId") icebreakerId: String, @Body body: IceBreakerSelectionsWrapper): NetworkResult<Unit, ApiError>

    /**
     * The replacement pairs are sent and the server's resulting pairs are read back in the same
     * wrapper type.
     */
    @POST("icebreaker/partners/{partnerId}/icebreakers/{icebreakerId}/imagepairs/replace")
    @ApiCall
    suspend fun postIcebreakerImagePairReplacement(@Path("partnerId") partnerId: String, @Path("icebreakerId") icebreakerId: String, @Body body: IcebreakerImagePairWrapper): NetworkResult<IcebreakerImagePairWrapper, ApiError>
}
