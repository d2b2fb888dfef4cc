/*
 * Stores a preference flag that decides whether a badge appears on the profile menu, and exposes
 * it as a flow.
 */
package profile.editable

import datastore.PreferencesStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ShouldShowBadgeLocalDataSource(
    private val localStorage: PreferencesStore,
) {

    fun observeShouldShowBadge(): Flow<Boolean> =
        localStorage.booleanFlow(SHOW_BADGE_ON_MY_PROFILE_MENU_KEY, false).map { it ?: false }

    suspend fun setShouldShowBadge(shouldShow: Boolean) =
        localStorage.setBoolean(SHOW_BADGE_ON_MY_PROFILE_MENU_KEY, shouldShow)

    private companion object {
        private const val SHOW_BADGE_ON_MY_PROFILE_MENU_KEY = "key.should.show.badge.on.my.profile.menu"
    }
}
