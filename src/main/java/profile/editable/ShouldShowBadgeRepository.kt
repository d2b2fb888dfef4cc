/*
 * Passes the badge flag's flow and setter through from the local data source without adding any
 * logic.
 */
package profile.editable

import kotlinx.coroutines.flow.Flow

class ShouldShowBadgeRepository(
    private val shouldShowBadgeOnMyProfileMenuLocalDataSource: ShouldShowBadgeLocalDataSource,
) {

    fun observeShouldShowBadge(): Flow<Boolean> =
        shouldShowBadgeOnMyProfileMenuLocalDataSource.observeShouldShowBadge()

    suspend fun setShouldShowBadge(shouldShow: Boolean) =
        shouldShowBadgeOnMyProfileMenuLocalDataSource.setShouldShowBadge(shouldShow)
}
