/*
 * Keeps the last UserConsumableResult from UserConsumableDataSource in memory. getUserConsumables
 * returns the cached value unless forceRefresh is set, nothing is cached, or the cached result is
 * an Error. Each remote call replaces the cache, errors included, and reset empties it so that the
 * next call fetches.
 */
package usercredits.data

import de.bravivan.contract.usercredits.domain.model.UserConsumableResult
import de.bravivan.usercredits.domain.UserConsumablesRepository

class UserConsumablesRepositoryImpl(
    private val userConsumableDataSource: UserConsumableDataSource
) : UserConsumablesRepository {

    sealed class CacheState {
        object Empty : CacheState()
        data class Cached(val cached: UserConsumableResult) : CacheState()
    }

    private var cacheState: CacheState = CacheState.Empty

    private suspend fun getRemoteUserConsumables(): UserConsumableResult {
        val result = userConsumableDataSource.getUserConsumables()
        cacheState = CacheState.Cached(result)
        return result
    }

    /**
     * This is true for an empty cache as well as for a cached Error, while a cached None counts as
     * usable and is returned.
     */
    private fun hasCachedError() =
        cacheState == CacheState.Empty || (cacheState as? CacheState.Cached)?.cached is UserConsumableResult.Error

    override suspend fun getUserConsumables(forceRefresh: Boolean): UserConsumableResult {
        val cached = cacheState as? CacheState.Cached

        return if (cached != null && !hasCachedError() && !forceRefresh) {
            cached.cached
        } else {
            getRemoteUserConsumables()
        }
    }

    override fun reset() {
        cacheState = CacheState.Empty
    }
}
