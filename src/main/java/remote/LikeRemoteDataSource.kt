/*
 * Picks the API call and request body from the kind of like and returns the API result unchanged.
 * The when has no else branch, so a new kind of like does not compile until it has its own case.
 */
package remote

import de.bravivan.communication.messaging.data.remote.model.GenericLikeRequest
import de.bravivan.communication.messaging.data.remote.model.LikeLifestyleHighlightRequest
import de.bravivan.communication.messaging.data.remote.model.LikeLifestyleRequest
import de.bravivan.communication.messaging.data.remote.model.LikeProfileQuestionRequest
import de.bravivan.communication.messaging.data.remote.model.LikeResponse
import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.messaging.base.data.remote.api.SendLikeApi
import de.bravivan.network.common.models.ApiError
import network.result.ApiResult

/**
 * Sends a like to the endpoint of what is liked.
 */
class LikeRemoteDataSource(
    private val sendLikeApi: SendLikeApi,
) {
    suspend fun sendLike(partnerChiffre: String, like: Like): ApiResult<LikeResponse, ApiError> =
        when (like) {
            is Like.Profile -> sendLikeApi.sendProfileLike(GenericLikeRequest(partnerChiffre))
            is Like.AboutMeStatement -> sendLikeApi.sendAboutMeStatementLike(GenericLikeRequest(partnerChiffre))
            is Like.ProfileQuestion -> sendLikeApi.sendProfileQuestionLike(LikeProfileQuestionRequest(partnerChiffre, like.id))
            is Like.Lifestyle -> sendLikeApi.sendLifestyleLike(LikeLifestyleRequest(partnerChiffre, listOf(like.id)))
            is Like.LifestyleGroup -> sendLikeApi.sendLifestyleLike(LikeLifestyleRequest(partnerChiffre, like.ids))
            is Like.LifestyleHighLight ->
                sendLikeApi.sendLifestyleHighlightLike(LikeLifestyleHighlightRequest(partnerChiffre, like.id))
            is Like.MySong -> sendLikeApi.sendMySongLike(GenericLikeRequest(partnerChiffre))
            is Like.Insight -> sendLikeApi.sendCompatibilityInsightLike(GenericLikeRequest(partnerChiffre))
        }
}
