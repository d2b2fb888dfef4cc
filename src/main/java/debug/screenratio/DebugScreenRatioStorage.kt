package debug.screenratio

import datastore.PreferencesStore
import rz.g_2

private const val FORCE_SMALL_RATIO_KEY = "debug_force_small_screen_ratio"

class DebugScreenRatioStorage(private val localStorage: PreferencesStore) {

    fun observeForceSmallScreenRatio(): g_2<Boolean> {
        return localStorage.booleanFlow(FORCE_SMALL_RATIO_KEY, false)
    }

    suspend fun setForceSmallScreenRatio(enabled: Boolean) {
        localStorage.setNullableBoolean(FORCE_SMALL_RATIO_KEY, enabled)
    }
}
