/*
 * Values are keyed by string: a lookup answers hit or miss, and a store sets one key's value.
 */
package de.bravivan.toggles.domain

import de.bravivan.toggles.domain.model.ToggleSessionCacheResult

/**
 * Holds the values of session-stable toggles until the session is reset.
 */
interface ToggleSessionRepository {
    fun getCachedValue(key: String): ToggleSessionCacheResult
    fun storeValue(key: String, value: Boolean)
    fun reset()
}
