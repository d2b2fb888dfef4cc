/*
 * Sends one similarity category with its selected answer ids to the API and turns the API result
 * into the use case's result.
 */
package de.bravivan.dorsano.data

import de.bravivan.dorsano.data.remote.SimilarityApi
import de.bravivan.dorsano.data.remote.model.ProfileSimilarityChangeRequest
import de.bravivan.dorsano.domain.SimilarityRepository
import de.bravivan.dorsano.domain.usecase.StoreSelectedLifestyleValuesUseCase
import de.bravivan.network.common.models.ApiError
import network.result.ApiResult

/** Stores one similarity category's values at `user/myeditableprofile/similarities`; a server message comes back with its error. */
class SimilarityRepositoryImpl(private val api: SimilarityApi) : SimilarityRepository {
    /**
     * A failure with a payload gives ErrorWithPayload only when its message is non-empty,
     * otherwise Error; that branch comes before the general ApiFailure branch, which maps every
     * other failure to Error.
     */
    override suspend fun postSimilarityValues(similarityId: Long, answerIds: Set<Long>): StoreSelectedLifestyleValuesUseCase.Result =
        when (val result = api.postSimilarityValues(ProfileSimilarityChangeRequest(similarityId, answerIds))) {
            is ApiResult.Success -> StoreSelectedLifestyleValuesUseCase.Result.Success
            is ApiResult.ApiFailure.ApiErrorWithPayload<ApiError> ->
                result.errorEntity.message.takeIf { it.isNotEmpty() }
                    ?.let { StoreSelectedLifestyleValuesUseCase.Result.ErrorWithPayload(it) }
                    ?: StoreSelectedLifestyleValuesUseCase.Result.Error
            is ApiResult.ApiFailure -> StoreSelectedLifestyleValuesUseCase.Result.Error
        }
}
