/*
 * Converts the song API result into a Result, giving a not-found answer its own error type.
 */
package app.dorsano

import de.bravivan.core.models.Result
import de.bravivan.dorsano.core.data.model.MySongUnavailableError
import de.bravivan.dorsano.core.data.model.SongResponse
import de.bravivan.dorsano.core.data.remote.GetMySongApi
import network.result.ApiResult

class MySongRemoteDataSourceImpl(
    private val getMySongApi: GetMySongApi,
) : MySongRemoteDataSource {
    override suspend fun getMySong(): Result<SongResponse> =
        when (val result = getMySongApi.getMySong()) {
            is ApiResult.Success -> Result.Success(result.entity)
            is ApiResult.ApiFailure ->
                if (result.statusCode == HTTP_NOT_FOUND) Result.Error(MySongUnavailableError())
                else Result.Error(result.toThrowable())
        }

    private companion object {
        /**
         * Status 404 becomes MySongUnavailableError, so callers can tell a missing song apart. Any
         * other failure, such as 500, goes through toThrowable.
         */
        const val HTTP_NOT_FOUND = 404
    }
}
