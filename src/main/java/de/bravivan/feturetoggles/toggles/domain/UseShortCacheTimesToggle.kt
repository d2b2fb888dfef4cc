package de.bravivan.feturetoggles.toggles.domain

import de.bravivan.contract.featuretoggle.domain.model.DebugToggle

/**
 * Shortens cache durations (the chat list's) for testing.
 */
object UseShortCacheTimesToggle : DebugToggle {
    override val defaultValue: Boolean = false
    override val name: String = "UseShortCacheTimes"
    override val key: String = "debugToggle_useShortCacheTimes"
}
