/*
 * Asks the remote source for update information only when the injected strategy allows a check,
 * and records the time of each successful check in preferences. A skipped check and a failed
 * remote call both return NoUpdateAvailable. Only a success writes the timestamp, from the time
 * provider, under the key "lastCheck".
 */
package appupdate.di

import datastore.PreferencesStore
import de.bravivan.appupdate.core.domain.AppUpdateRemoteDataSource
import de.bravivan.messenger.appupdate.domain.AppUpdateRepository
import de.bravivan.appupdate.forceupdate.domain.ShouldCheckForAppUpdateStrategy
import de.bravivan.contract.appupdate.core.domain.model.UpdateResult
import de.bravivan.core.models.Result
import time.TimeProvider

class AppUpdateRepositoryImpl(
    private val appUpdateRemoteDataSourceRemote: AppUpdateRemoteDataSource,
    private val localStorage: PreferencesStore,
    private val shouldCheckForAppUpdateStrategy: ShouldCheckForAppUpdateStrategy,
    private val timeProvider: TimeProvider,
) : AppUpdateRepository {
    override suspend fun getUpdateInformation(
        packageName: String,
        versionName: String,
        versionCode: String,
    ): UpdateResult =
        if (!shouldCheckForAppUpdateStrategy()) {
            UpdateResult.NoUpdateAvailable
        } else {
            when (val result = appUpdateRemoteDataSourceRemote.getAppUpdateInformation(packageName, versionName, versionCode)) {
                is Result.Error -> UpdateResult.NoUpdateAvailable
                is Result.Success -> {
                    // The timestamp is saved only on success and before the data is returned, so a
                    // failed call leaves the previous check time in place.
                    saveLastCheckTime()
                    result.data
                }
            }
        }

    private suspend fun saveLastCheckTime() {
        localStorage.setLong("lastCheck", timeProvider.now())
    }
}
