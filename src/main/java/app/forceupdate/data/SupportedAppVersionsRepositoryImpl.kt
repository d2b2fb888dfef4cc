/*
 * Reads supported app versions cache-first. A cached AppVersionInfo is returned at once. Otherwise
 * the remote response is turned into AppVersionInfo, saved locally and returned, and NoData comes
 * back when neither source has data.
 */
package app.forceupdate.data

import app.forceupdate2.SupportedAppVersionsRemoteDataSource
import de.bravivan.appupdate.forceupdate.data.remote.model.AppVersionInfoResponse
import de.bravivan.appupdate.forceupdate.data.remote.model.AppVersionInfo
import de.bravivan.appupdate.forceupdate.domain.model.SupportedAppVersionsResult
import de.bravivan.appupdate.forceupdate.domain.repository.SupportedAppVersionsRepository

class SupportedAppVersionsRepositoryImpl(
    private val localDataSource: AppVersionLocalDataSource,
    private val remoteDataSource: SupportedAppVersionsRemoteDataSource
) : SupportedAppVersionsRepository {
    override suspend fun getSupportedAppVersions(): SupportedAppVersionsResult {
        val cachedAppVersionInfo: AppVersionInfo? = localDataSource.getAppVersionInfo()

        // The return inside let leaves the whole function, so once a cached value exists the
        // remote source is not called.
        cachedAppVersionInfo?.let {
            return SupportedAppVersionsResult.Success(it)
        }

        val remoteResponse: AppVersionInfoResponse? = remoteDataSource.getSupportedAppVersions()

        return remoteResponse?.let {
            // Only supportedAppVersions and minimumSupportedOSVersion are taken from the response.
            val result = AppVersionInfo(
                it.supportedAppVersions,
                remoteResponse.minimumSupportedOSVersion
            )

            // Saving before returning means the next call is answered from the cache.
            localDataSource.saveAppVersionInfo(result)

            SupportedAppVersionsResult.Success(result)
        } ?: SupportedAppVersionsResult.NoData
    }
}
