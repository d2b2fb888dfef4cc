/*
 * Contract for fetching mutual matches for a nullable id, returning the raw ApiResult rather than
 * a domain Result.
 */
package app.lanrelin

import de.bravivan.network.common.models.ApiError
import de.bravivan.brivetro.list.data.model.MutualMatchesResponseWrapper
import network.result.ApiResult

interface MutualMatchesRepository2 {

    suspend fun getMutualMatches(id: Long?): ApiResult<MutualMatchesResponseWrapper, ApiError>

}
