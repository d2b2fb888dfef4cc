/*
 * Calls the song API and converts each ApiResult into the app's Result type. All three operations
 * share one branch shape: success becomes the response entity or Unit, and failures become errors.
 */
package app.mysong.data

import de.bravivan.core.models.Result
import de.bravivan.mysong.data.model.SelectSongRequest
import de.bravivan.mysong.data.model.SongSearchResponse
import de.bravivan.mysong.data.remote.SongApi
import network.result.ApiResult

class SongRemoteDataSource(private val songApi: SongApi) {

    /**
     * Failures that carry a payload are matched before the catch-all ApiFailure branch, so their
     * error entity is kept. Other failures are turned into a throwable.
     */
    suspend fun removeMySong(): Result<Unit> =
        when (val apiResult = songApi.remove()) {
            is ApiResult.Success -> Result.Success(Unit)
            is ApiResult.ApiFailure.ApiErrorWithPayload -> Result.Error(apiResult.errorEntity)
            is ApiResult.ApiFailure -> Result.Error(apiResult.toThrowable())
        }

    suspend fun searchForSongs(query: String): Result<SongSearchResponse> =
        when (val apiResult = songApi.search(query)) {
            is ApiResult.Success -> Result.Success(apiResult.entity)
            is ApiResult.ApiFailure.ApiErrorWithPayload -> Result.Error(apiResult.errorEntity)
            is ApiResult.ApiFailure -> Result.Error(apiResult.toThrowable())
        }

    /**
     * Wraps the id in a SelectSongRequest body. Any response entity is dropped on success.
     */
    suspend fun selectMySong(songId: String): Result<Unit> =
        when (val apiResult = songApi.select(SelectSongRequest(songId))) {
            is ApiResult.Success -> Result.Success(Unit)
            is ApiResult.ApiFailure.ApiErrorWithPayload -> Result.Error(apiResult.errorEntity)
            is ApiResult.ApiFailure -> Result.Error(apiResult.toThrowable())
        }
}
