/*
 * Turns the remote data source's ApiResults into the app's Result type and converts data entities
 * to domain models and back. Each public call makes one remote call and maps only its success
 * through a lambda. A failure is passed on as Result.Error with the ApiFailure's exception.
 * Selections are flattened into request objects, while the role and final flags go to the data
 * source as they are.
 */
package de.bravivan.icebreaker.core.domain

import de.bravivan.core.models.Result
import de.bravivan.icebreaker.core.data.model.IceBreakerSelectionRequest
import de.bravivan.icebreaker.core.data.model.IcebreakerImagePairEntity
import de.bravivan.icebreaker.core.data.model.IcebreakerResponse
import de.bravivan.icebreaker.core.data.model.SendIcebreakerResponse
import de.bravivan.icebreaker.core.domain.model.Icebreaker
import de.bravivan.icebreaker.core.domain.model.IcebreakerImagePair
import de.bravivan.icebreaker.core.domain.model.IcebreakerSelection
import icebreaker.data.IcebreakerRemoteDataSource
import network.result.ApiResult

/** The icebreaker games with a partner, over the server's icebreaker calls (written from its callers). */
class IceBreakerRepository(private val remoteDataSource: IcebreakerRemoteDataSource) {

    suspend fun createIcebreaker(partnerId: String): Result<Icebreaker> =
        remoteDataSource.createIcebreaker(partnerId).toResult { it.icebreaker.toDomain() }

    suspend fun getIcebreakerById(partnerId: String, iceBreakerId: String): Result<Icebreaker> =
        remoteDataSource.getIcebreakerById(partnerId, iceBreakerId).toResult { it.icebreaker.toDomain() }

    /**
     * The pair goes out as an entity with both selections copied, and the pair the server returns,
     * not the one sent, becomes the result.
     */
    suspend fun replaceImagePair(partnerId: String, iceBreakerId: String, imagePair: IcebreakerImagePair): Result<IcebreakerImagePair> =
        remoteDataSource.postIcebreakerImagePairReplacement(partnerId, iceBreakerId, imagePair.toEntity())
            .toResult { it.imagePair.toDomain() }

    /**
     * The server's response is passed through without mapping; PostIcebreakerSelectionUsecase
     * reads its conversation state.
     */
    suspend fun postSelections(
        partnerId: String,
        iceBreakerId: String,
        selections: List<IcebreakerSelection>,
        isInitiator: Boolean,
        isFinal: Boolean,
    ): Result<SendIcebreakerResponse> =
        remoteDataSource.postIcebreakerSelection(
            partnerId, iceBreakerId, selections.map { IceBreakerSelectionRequest(it.imagePairId, it.imageId) }, isInitiator, isFinal,
        ).toResult { it }

    /**
     * map runs only on success, so the mappers never see a failed call.
     */
    private fun <T : Any, R> ApiResult<T, *>.toResult(map: (T) -> R): Result<R> = when (this) {
        is ApiResult.Success -> Result.Success(map(entity))
        is ApiResult.ApiFailure -> Result.Error(exception)
    }

    private fun IcebreakerResponse.toDomain() =
        Icebreaker(iceBreakerId, images.map { it.toDomain() }, matchedImagePairCount, photoReleaseCelebration)

    /**
     * The conversions are positional: the field order must match the constructor parameters, and
     * swapping two adjacent String fields would still compile.
     */
    private fun IcebreakerImagePairEntity.toDomain() =
        IcebreakerImagePair(imagePairId, firstImageId, firstImageUrl, secondImageId, secondImageUrl, mySelection, partnerSelection)

    private fun IcebreakerImagePair.toEntity() =
        IcebreakerImagePairEntity(imagePairId, firstImageId, firstImageUrl, secondImageId, secondImageUrl, mySelection, partnerSelection)
}
