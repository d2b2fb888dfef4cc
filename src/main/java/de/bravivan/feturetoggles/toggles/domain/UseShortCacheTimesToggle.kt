/*
 * Off by default; name and key are fixed strings that the DebugToggle contract exposes.
 */
package de.bravivan.feturetoggles.toggles.domain

import de.bravivan.contract.featuretoggle.domain.model.DebugToggle

/**
 * Makes the caches (chat list, paywall offer) expire after a minute, for testing.
 */
object UseShortCacheTimesToggle : DebugToggle {
    override val defaultValue: Boolean = false
    override val name: String = "UseShortCacheTimes"
    override val key: String = "debugToggle_useShortCacheTimes"
}
