/*
 * Forwards toggle reads, writes and reset to a ToggleSessionCache and adds no logic, so whatever
 * the cache returns reaches the caller unchanged.
 */
package de.bravivan.toggles.data

import de.bravivan.toggles.domain.ToggleSessionRepository
import de.bravivan.toggles.domain.model.ToggleSessionCacheResult
import toggles.cache.ToggleSessionCache

class ToggleSessionRepositoryImpl(
    private val toggleSessionCache: ToggleSessionCache
) : ToggleSessionRepository {

    override fun getCachedValue(key: String): ToggleSessionCacheResult = toggleSessionCache.getValue(key)

    override fun storeValue(key: String, value: Boolean) {
        toggleSessionCache.storeValue(key, value)
    }

    override fun reset() {
        toggleSessionCache.reset()
    }
}
