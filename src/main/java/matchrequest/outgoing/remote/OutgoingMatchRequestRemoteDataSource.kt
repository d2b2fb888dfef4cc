/*
 * Fetches one page of outgoing match requests from the API and converts the ApiResult into the
 * core Result type.
 */
package matchrequest.outgoing.remote

import de.bravivan.core.models.Result
import de.bravivan.matchrequest.outgoing.data.model.OutgoingMatchRequestResponse
import de.bravivan.matchrequest.outgoing.data.remote.OutgoingMatchRequestApi
import javax.inject.Inject
import network.result.ApiResult

class OutgoingMatchRequestRemoteDataSource @Inject constructor(private val api: OutgoingMatchRequestApi) {
    suspend fun getOutgoingMatchRequests(cursor: Long?): Result<OutgoingMatchRequestResponse> =
        when (val result = api.getOutgoingMatchRequests(cursor, 20)) {
            is ApiResult.Success -> Result.Success(result.entity)
            is ApiResult.ApiFailure.ApiErrorWithPayload -> Result.Error(result.errorEntity)
            is ApiResult.ApiFailure -> Result.Error(result.toThrowable())
        }
}
