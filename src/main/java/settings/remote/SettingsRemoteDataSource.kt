/*
 * Declares the suspending load of the settings response as a Result.
 */
package settings.remote

import de.bravivan.core.models.Result
import de.bravivan.user.settings.data.remote.model.SettingsResponse

interface SettingsRemoteDataSource {
    suspend fun loadSettings(): Result<SettingsResponse>
}
