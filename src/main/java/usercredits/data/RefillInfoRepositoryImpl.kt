/*
 * Keeps the match-unlock refill info from UserConsumablesRefillInfoDataSource in memory and serves
 * it until its refill date passes. getConsumableRefillInfo calls shouldFetch, which checks the
 * cache state against the TimeProvider clock, and then either returns the cached data or fetches
 * new data. Only successful results are stored, so an error triggers a new fetch on the next call.
 */
package usercredits.data

import de.bravivan.contract.usercredits.domain.model.MatchUnlockRefillInfo
import de.bravivan.core.models.Result
import de.bravivan.usercredits.domain.RefillInfoRepository
import time.TimeProvider
import java.util.Date

class RefillInfoRepositoryImpl(
    private val userConsumablesRefillInfoDataSource: UserConsumablesRefillInfoDataSource,
    private val timeProvider: TimeProvider
) : RefillInfoRepository {

    private var cacheState: CacheState = CacheState.Empty

    private fun Date?.isInFuture() =
        this?.after(Date(this@RefillInfoRepositoryImpl.timeProvider.currentTimeMillis())) ?: false

    private suspend fun fetchRefillInfo(): Result<MatchUnlockRefillInfo> {
        return userConsumablesRefillInfoDataSource.getRefillInfo()
    }

    private fun Result<MatchUnlockRefillInfo>.copyResult(): Result<MatchUnlockRefillInfo> = when (val result = this) {
        is Result.Success -> Result.Success(result.data)
        is Result.Error -> result
    }

    // Fetches when nothing is cached or the cached refill date has passed.
    private fun shouldFetch(): Boolean = cacheState is CacheState.Empty ||
        (cacheState as CacheState.Data).refilledAt?.isInFuture() == false

    override suspend fun getConsumableRefillInfo(): Result<MatchUnlockRefillInfo> {
        if (!shouldFetch()) {
            // The cast holds because shouldFetch returns false only for Data. A null refilledAt
            // also makes shouldFetch false, since null == false, so that data is kept with no
            // further fetch.
            return Result.Success((cacheState as CacheState.Data).data)
        }

        val result = fetchRefillInfo().copyResult()

        if (result is Result.Success) {
            cacheState = CacheState.Data(result.data)
        }

        return result
    }

    private interface CacheState {
        data class Data(val data: MatchUnlockRefillInfo) : CacheState {
            val refilledAt: Date? = data.value
        }

        data object Empty : CacheState
    }
}
