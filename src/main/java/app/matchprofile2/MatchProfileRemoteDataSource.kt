/*
 * Fetches a user's match profile through MatchProfileApi and returns its ApiResult unchanged,
 * holding either the ProfileResponse or an ApiError.
 */
package app.matchprofile2

import de.bravivan.matchprofile.data.api.MatchProfileApi
import de.bravivan.matchprofile.data.model.ProfileResponse
import de.bravivan.network.common.models.ApiError
import network.result.ApiResult

class MatchProfileRemoteDataSource(private val matchProfileApi: MatchProfileApi) {
    suspend fun fetchMatchProfile(userId: String): ApiResult<ProfileResponse, ApiError> {
        return matchProfileApi.getMatchProfile(userId)
    }
}
