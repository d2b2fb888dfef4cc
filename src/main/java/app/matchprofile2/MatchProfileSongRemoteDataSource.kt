/*
 * Adapts the song API's ApiResult into the core Result type, turning each failure into a
 * Result.Error holding a Throwable.
 */
package app.matchprofile2

import de.bravivan.core.models.Result
import de.bravivan.matchprofile.data.api.MatchProfileSongApi
import de.bravivan.matchprofile.data.model.SongResponse
import network.result.ApiResult

class MatchProfileSongRemoteDataSource(private val matchProfileSongApi: MatchProfileSongApi) {
    /**
     * A failure with a payload uses its error entity itself as the error, so that entity must be a
     * Throwable or the cast throws.
     */
    suspend fun getSong(userId: String): Result<SongResponse> =
        when(val result = matchProfileSongApi.getSong(userId)) {
            is ApiResult.Success -> Result.Success(result.entity)
            is ApiResult.ApiFailure.ApiErrorWithPayload<*> -> Result.Error(result.errorEntity as Throwable)
            is ApiResult.ApiFailure -> Result.Error(result.toThrowable())
        }
}
