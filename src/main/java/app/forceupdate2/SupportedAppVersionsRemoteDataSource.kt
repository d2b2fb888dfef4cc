/*
 * Fetches the supported app versions from SupportedAppVersionsApi and reduces the ApiResult to the
 * response body or null.
 */
package app.forceupdate2

import de.bravivan.appupdate.forceupdate.data.remote.SupportedAppVersionsApi
import de.bravivan.appupdate.forceupdate.data.remote.model.AppVersionInfoResponse
import network.result.ApiResult

class SupportedAppVersionsRemoteDataSource(
    private val api: SupportedAppVersionsApi
) {
    suspend fun getSupportedAppVersions(): AppVersionInfoResponse? {
        // Every result that is not a success maps to null, so callers cannot tell a failed call
        // from a successful one that has no entity.
        return when (val result = api.getSupportedAppVersions()) {
            is ApiResult.Success -> result.getEntityOrNull()
            else -> null
        }
    }
}
