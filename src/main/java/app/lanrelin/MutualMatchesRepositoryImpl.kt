/*
 * Implements the mutual-matches contract by passing the id, null included, straight to the API and
 * returning its ApiResult unchanged, so callers handle both success and ApiError.
 */
package app.lanrelin

import de.bravivan.network.common.models.ApiError
import de.bravivan.brivetro.list.data.api.MutualMatchesApi
import de.bravivan.brivetro.list.data.model.MutualMatchesResponseWrapper
import network.result.ApiResult

class MutualMatchesRepositoryImpl(private val mutualMatchesApi: MutualMatchesApi) :
    MutualMatchesRepository2 {

    override suspend fun getMutualMatches(id: Long?): ApiResult<MutualMatchesResponseWrapper, ApiError> {
        return mutualMatchesApi.getMutualMatches(id)
    }
}
