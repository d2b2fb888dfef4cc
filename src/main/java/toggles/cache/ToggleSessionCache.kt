/*
 * Session-level toggle store: save a value, look it up as hit or miss, and clear it.
 */
package toggles.cache

import de.bravivan.toggles.domain.model.ToggleSessionCacheResult

interface ToggleSessionCache {
    fun storeValue(key: String, value: Boolean)
    fun getValue(key: String): ToggleSessionCacheResult
    fun reset()
}
