/*
 * Retrofit interface for the icebreaker game's server calls. Each call is a suspend function that
 * returns an ApiResult holding either the decoded body or an ApiError. Every path is scoped to a
 * partner, and every call except creation is also scoped to a game id. Creation and lookup both
 * answer with the whole game. The two selection calls share one body type and differ only by the
 * player's role. Replacement sends one image pair and gets one back.
 */
package de.bravivan.icebreaker.core.data.remote

import de.bravivan.icebreaker.core.data.model.IceBreakerSelectionRequestsWrapper
import de.bravivan.icebreaker.core.data.model.IcebreakerImagePairEntityWrapper
import de.bravivan.icebreaker.core.data.model.IcebreakerResponseWrapper
import de.bravivan.icebreaker.core.data.model.SendIcebreakerResponse
import de.bravivan.network.common.models.ApiError
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The icebreaker game's five calls (paths as the older `messenger.icebreaker` API names them). */
interface IcebreakerApi {
    /**
     * Sends no body; the game id in the answer is what every later call needs.
     */
    @POST("icebreaker/partners/{partnerId}/icebreakers")
    @ServiceMethodMarker
    suspend fun createIcebreaker(@Path("partnerId") partnerId: String): ApiResult<IcebreakerResponseWrapper, ApiError>

    @GET("icebreaker/partners/{partnerId}/icebreakers/{icebreakerId}")
    @ServiceMethodMarker
    suspend fun getIcebreakerById(@Path("partnerId") partnerId: String, @Path("icebreakerId") icebreakerId: String): ApiResult<IcebreakerResponseWrapper, ApiError>

    /**
     * For the player who started the game; the responder call below takes the same body and
     * returns the same answer type.
     */
    @POST("icebreaker/partners/{partnerId}/icebreakers/{icebreakerId}/initiatorSelection")
    @ServiceMethodMarker
    suspend fun postIcebreakerInitiatorSelection(@Path("partnerId") partnerId: String, @Path("icebreakerId") icebreakerId: String, @Body body: IceBreakerSelectionRequestsWrapper): ApiResult<SendIcebreakerResponse, ApiError>

    @POST("icebreaker/partners/{partnerId}/icebreakers/{icebreakerId}/responderSelection")
    @ServiceMethodMarker
    suspend fun postIcebreakerResponderSelection(@Path("partnerId") partnerId: String, @Path("icebreakerId") icebreakerId: String, @Body body: IceBreakerSelectionRequestsWrapper): ApiResult<SendIcebreakerResponse, ApiError>

    /**
     * The request and the answer both use the single-pair wrapper.
     */
    @POST("icebreaker/partners/{partnerId}/icebreakers/{icebreakerId}/imagepairs/replace")
    @ServiceMethodMarker
    suspend fun postIcebreakerImagePairReplacement(@Path("partnerId") partnerId: String, @Path("icebreakerId") icebreakerId: String, @Body body: IcebreakerImagePairEntityWrapper): ApiResult<IcebreakerImagePairEntityWrapper, ApiError>
}
