/*
 * Retrofit declarations for sending likes on the parts of a partner's profile, with one POST
 * endpoint under user/messages/like/ per liked part. Every call returns an ApiResult with
 * LikeResponse as the success type and ApiError as the failure type. Four endpoints share
 * GenericLikeRequest as their body, while aboutMe, lifestyle and lifestyleHighlight each take
 * their own request type.
 */
package de.bravivan.messaging.base.data.remote.api

import de.bravivan.communication.messaging.data.remote.model.GenericLikeRequest
import de.bravivan.communication.messaging.data.remote.model.LikeLifestyleHighlightRequest
import de.bravivan.communication.messaging.data.remote.model.LikeLifestyleRequest
import de.bravivan.communication.messaging.data.remote.model.LikeProfileQuestionRequest
import de.bravivan.communication.messaging.data.remote.model.LikeResponse
import de.bravivan.network.common.models.ApiError
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST

interface SendLikeApi {

    /**
     * The profile, statement, mySong and compatibilityInsight endpoints take GenericLikeRequest,
     * so only the chosen method decides which part is liked.
     */
    @POST("user/messages/like/profile")
    @ServiceMethodMarker
    suspend fun sendProfileLike(@Body likeRequest: GenericLikeRequest): ApiResult<LikeResponse, ApiError>

    /**
     * This method posts to like/aboutMe. sendAboutMeStatementLike below posts to like/statement
     * instead, so the two must not be swapped.
     */
    @POST("user/messages/like/aboutMe")
    @ServiceMethodMarker
    suspend fun sendProfileQuestionLike(@Body likeRequest: LikeProfileQuestionRequest): ApiResult<LikeResponse, ApiError>

    @POST("user/messages/like/lifestyle")
    @ServiceMethodMarker
    suspend fun sendLifestyleLike(@Body likeRequest: LikeLifestyleRequest): ApiResult<LikeResponse, ApiError>

    @POST("user/messages/like/lifestyleHighlight")
    @ServiceMethodMarker
    suspend fun sendLifestyleHighlightLike(@Body likeRequest: LikeLifestyleHighlightRequest): ApiResult<LikeResponse, ApiError>

    @POST("user/messages/like/statement")
    @ServiceMethodMarker
    suspend fun sendAboutMeStatementLike(@Body likeRequest: GenericLikeRequest): ApiResult<LikeResponse, ApiError>

    @POST("user/messages/like/mySong")
    @ServiceMethodMarker
    suspend fun sendMySongLike(@Body likeRequest: GenericLikeRequest): ApiResult<LikeResponse, ApiError>

    @POST("user/messages/like/compatibilityInsight")
    @ServiceMethodMarker
    suspend fun sendCompatibilityInsightLike(@Body likeRequest: GenericLikeRequest): ApiResult<LikeResponse, ApiError>
}
