/*
 * Fetches incoming match requests and single IxnoTro items from IxnoTroApi. Each ApiResult is
 * converted into the core Result type, keeping the error payload when the API sends one.
 */
package ixnotro

import de.bravivan.core.models.Result
import de.bravivan.matchrequest.incoming.data.model.IxnoTroResponse
import de.bravivan.matchrequest.incoming.data.model.IxnoTroResponseItem
import de.bravivan.matchrequest.incoming.data.remote.IxnoTroApi
import network.result.ApiResult

class IxnoTroRemoteDataSource(
    private val api: IxnoTroApi,
) {

    suspend fun getIncomingMatchRequests(afterId: Long?): Result<IxnoTroResponse> {
        // Requests a fixed page size of 10 after afterId. The payload branch must stay above the
        // general ApiFailure branch, or that broader match would catch it first and the payload
        // would be lost.
        return when (val result = api.getIncomingMatchRequests(afterId, 10)) {
            is ApiResult.Success -> Result.Success(result.entity)
            is ApiResult.ApiFailure.ApiErrorWithPayload -> Result.Error(result.errorEntity)
            is ApiResult.ApiFailure -> Result.Error(result.toThrowable())
        }
    }

    suspend fun getIxnoTro(matchRequestId: String?): Result<IxnoTroResponseItem> {
        return when (val result = api.getIxnoTro(matchRequestId)) {
            is ApiResult.Success -> Result.Success(result.entity)
            is ApiResult.ApiFailure.ApiErrorWithPayload -> Result.Error(result.errorEntity)
            is ApiResult.ApiFailure -> Result.Error(result.toThrowable())
        }
    }
}
