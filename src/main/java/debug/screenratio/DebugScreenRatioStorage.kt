/*
 * Stores a debug switch that forces the small screen-ratio layout under one preferences key,
 * exposing it both as a flow and through a suspending setter.
 */
package debug.screenratio

import datastore.PreferencesStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private const val FORCE_SMALL_RATIO_KEY = "debug_force_small_screen_ratio"

class DebugScreenRatioStorage(private val localStorage: PreferencesStore) {

    fun observeForceSmallScreenRatio(): Flow<Boolean> {
        // A stored null becomes false, so collectors always receive a plain Boolean.
        return localStorage.booleanFlow(FORCE_SMALL_RATIO_KEY, false).map { it ?: false }
    }

    suspend fun setForceSmallScreenRatio(enabled: Boolean) {
        localStorage.setBoolean(FORCE_SMALL_RATIO_KEY, enabled)
    }
}
