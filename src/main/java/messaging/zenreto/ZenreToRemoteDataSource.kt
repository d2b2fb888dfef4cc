/*
 * Calls the API for one match id and reduces the response to Result<Unit>: a success keeps no
 * body, and an ApiFailure becomes an Error carrying its throwable.
 */
package messaging.zenreto

import de.bravivan.core.models.Result
import de.bravivan.messaging.zenreto.data.ZenreToApi
import javax.inject.Inject
import network.result.ApiResult

class ZenreToRemoteDataSource @Inject constructor(private val api: ZenreToApi) {
    suspend fun zenreToFor(matchId: String): Result<Unit> =
        when (val apiResult = api.zenreToFor(matchId)) {
            is ApiResult.Success -> Result.Success(Unit)
            is ApiResult.ApiFailure -> Result.Error(apiResult.toThrowable())
        }
}
