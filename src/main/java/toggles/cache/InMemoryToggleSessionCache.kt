/*
 * Keeps toggle values in a map for the session. A stored false still counts as a CacheHit, and
 * only an absent key gives a CacheMiss, until reset clears every entry.
 */
package toggles.cache

import de.bravivan.toggles.domain.model.ToggleSessionCacheResult

class InMemoryToggleSessionCache : ToggleSessionCache {

    private val entries = mutableMapOf<String, Boolean>()

    override fun storeValue(key: String, value: Boolean) {
        entries[key] = value
    }

    override fun getValue(key: String): ToggleSessionCacheResult {
        val value = entries[key]
        return if (value != null) {
            ToggleSessionCacheResult.CacheHit(value)
        } else {
            ToggleSessionCacheResult.CacheMiss
        }
    }

    override fun reset() {
        entries.clear()
    }
}
