/*
 * Wraps IcebreakerApi calls that create, load and update a user's icebreakers, returning each
 * ApiResult unchanged. Posting selections picks the initiator or responder endpoint by role and
 * packs the selections with the final flag into one wrapper. Image pair replacement wraps the
 * entity before sending and gets the same wrapper type back.
 */
package icebreaker.data

import de.bravivan.icebreaker.core.data.model.IceBreakerSelectionRequest
import de.bravivan.icebreaker.core.data.model.IceBreakerSelectionRequestsWrapper
import de.bravivan.icebreaker.core.data.model.IcebreakerImagePairEntity
import de.bravivan.icebreaker.core.data.model.IcebreakerImagePairEntityWrapper
import de.bravivan.icebreaker.core.data.model.IcebreakerResponseWrapper
import de.bravivan.icebreaker.core.data.model.SendIcebreakerResponse
import de.bravivan.icebreaker.core.data.remote.IcebreakerApi
import de.bravivan.network.common.models.ApiError
import network.result.ApiResult

class IcebreakerRemoteDataSource(private val icebreakerApi: IcebreakerApi) {
    suspend fun postIcebreakerSelection(
        userId: String,
        icebreakerId: String,
        selections: List<IceBreakerSelectionRequest>,
        isInitiator: Boolean,
        isFinal: Boolean,
    ): ApiResult<SendIcebreakerResponse, ApiError> {
        // Both branches send an identical wrapper and only the endpoint differs; for example,
        // isInitiator false with isFinal true sends a final selection to the responder endpoint.
        if (isInitiator) {
            return icebreakerApi.postIcebreakerInitiatorSelection(
                userId,
                icebreakerId,
                IceBreakerSelectionRequestsWrapper(isFinal, selections),
            )
        } else {
            return icebreakerApi.postIcebreakerResponderSelection(
                userId,
                icebreakerId,
                IceBreakerSelectionRequestsWrapper(isFinal, selections),
            )
        }
    }

    /**
     * Asks the server to create a new icebreaker for the user; the result wrapper comes back as
     * the API returned it.
     */
    suspend fun createIcebreaker(userId: String): ApiResult<IcebreakerResponseWrapper, ApiError> {
        return icebreakerApi.createIcebreaker(userId)
    }

    suspend fun getIcebreakerById(
        userId: String,
        icebreakerId: String,
    ): ApiResult<IcebreakerResponseWrapper, ApiError> {
        return icebreakerApi.getIcebreakerById(userId, icebreakerId)
    }

    suspend fun postIcebreakerImagePairReplacement(
        userId: String,
        icebreakerId: String,
        entity: IcebreakerImagePairEntity,
    ): ApiResult<IcebreakerImagePairEntityWrapper, ApiError> {
        // The API takes the entity inside IcebreakerImagePairEntityWrapper, and the reply uses
        // that same wrapper type.
        return icebreakerApi.postIcebreakerImagePairReplacement(userId, icebreakerId, IcebreakerImagePairEntityWrapper(entity))
    }
}
