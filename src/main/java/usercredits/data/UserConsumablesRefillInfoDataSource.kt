/*
 * Fetches match-unlock refill info from UserConsumablesRefillInfoApi and wraps it in a core
 * Result. A success keeps only the response's refilledAt inside a MatchUnlockRefillInfo, and any
 * ApiFailure becomes Error with the failure's throwable.
 */
package usercredits.data

import de.bravivan.contract.usercredits.domain.model.MatchUnlockRefillInfo
import de.bravivan.core.models.Result
import de.bravivan.usercredits.data.api.UserConsumablesRefillInfoApi
import de.bravivan.usercredits.data.api.model.ConsumableTypeRequest
import network.result.ApiResult

class UserConsumablesRefillInfoDataSource(
    private val userConsumablesRefillInfoApi: UserConsumablesRefillInfoApi
) {

    suspend fun getRefillInfo(): Result<MatchUnlockRefillInfo> {
        return userConsumablesRefillInfoApi.getUserConsumablesRefillInfo(ConsumableTypeRequest.MATCH_UNLOCKS).let { result ->
            when (result) {
                is ApiResult.ApiFailure -> Result.Error(result.toThrowable())
                is ApiResult.Success -> Result.Success(
                    MatchUnlockRefillInfo(
                        result.entity.refilledAt
                    )
                )
            }
        }
    }
}
