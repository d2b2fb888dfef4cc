/*
 * Fetches the base settings from the API and returns only the nested settings on success. Every
 * other outcome becomes Result.Error.
 */
package settings.remote

import network.result.ApiResult
import de.bravivan.core.models.Result
import de.bravivan.user.settings.data.remote.BaseSettingsApi
import de.bravivan.user.settings.data.remote.model.SettingsResponse

class SettingsRemoteDataSourceImpl(
    private val api: BaseSettingsApi
) : SettingsRemoteDataSource {

    override suspend fun loadSettings(): Result<SettingsResponse> {
        // A result that is not an ApiFailure makes the safe cast null, so the error holds null.
        return when (val result = api.getBaseSettings()) {
            is ApiResult.Success -> Result.Success(result.entity.settings)
            else -> Result.Error((result as? ApiResult.ApiFailure<*>)?.toThrowable())
        }
    }
}
