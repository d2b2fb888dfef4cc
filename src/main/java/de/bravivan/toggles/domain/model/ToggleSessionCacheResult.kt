/*
 * Callers branch with an exhaustive when: CacheHit carries the stored value, and CacheMiss is one
 * shared object.
 */
package de.bravivan.toggles.domain.model

/**
 * Outcome of a toggle session cache lookup: a stored value (false included) or nothing stored.
 */
sealed class ToggleSessionCacheResult {
    data class CacheHit(val value: Boolean) : ToggleSessionCacheResult()
    data object CacheMiss : ToggleSessionCacheResult()
}
