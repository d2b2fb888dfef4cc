/*
 * Loads compatibility-check data through the API and turns each ApiResult case into a Result. A
 * success carries the response entity. A network error becomes a no-network exception. Failures
 * with a status code go through toErrorResult, where 404 becomes an unsupported exception.
 */
package compatibility.di

import de.bravivan.compatibilitycheck.data.model.CompatibilityCheckDataResponse
import de.bravivan.compatibilitycheck.data.remote.api.CompatibilityCheckApi
import de.bravivan.compatibilitycheck.domain.model.CompatibilityCheckErrorNoNetworkException
import de.bravivan.compatibilitycheck.domain.model.CompatibilityCheckErrorUnsupportedException
import de.bravivan.core.models.Result
import de.bravivan.network.common.models.ApiError
import network.result.ApiResult

class CompatibilityCheckRemoteDataSourceImpl(
    private val api: CompatibilityCheckApi,
) : CompatibilityCheckRemoteDataSource {

    /**
     * Maps a failing status code to an error, for example 404 gives
     * CompatibilityCheckErrorUnsupportedException while 500 falls through to the failure's own
     * toThrowable().
     */
    private fun ApiResult.ApiFailure<ApiError>.toErrorResult(): Result.Error {
        val exception = when (statusCode) {
            HTTP_NOT_FOUND -> CompatibilityCheckErrorUnsupportedException()
            else -> toThrowable()
        }
        return Result.Error(exception)
    }

    /**
     * The generic ApiFailure branch must stay last: placed earlier, it would catch the specific
     * failure subtypes before their own branches and change their error mapping.
     */
    override suspend fun loadCompatibilityCheckData(loadingId: String): Result<CompatibilityCheckDataResponse> =
        when (val response = api.getCompatibilityCheckData(loadingId)) {
            is ApiResult.Success -> Result.Success(response.entity)
            is ApiResult.ApiFailure.ApiErrorWithPayload -> response.toErrorResult()
            is ApiResult.ApiFailure.ApiErrorWithoutPayload -> response.toErrorResult()
            is ApiResult.ApiFailure.NoPayloadError -> response.toErrorResult()
            is ApiResult.ApiFailure.NetworkError -> Result.Error(CompatibilityCheckErrorNoNetworkException())
            is ApiResult.ApiFailure -> Result.Error(response.toThrowable())
        }

    companion object {
        private const val HTTP_NOT_FOUND = 404
    }
}
