/*
 * Reports which package installed the app and records success in storage, so once it has succeeded
 * every later call returns at once.
 */
package app.messenger.appinstaller

import android.content.Context
import appinstaller.storage.AppInstallerRegistrationStorage
import de.bravivan.messenger.appinstaller.data.api.AppInstallerApi
import network.result.ApiResult

/**
 * Registers the installing store (the package name the system reports, empty when the app was
 * installed another way) until the backend has accepted it once.
 */
class AppInstallerServiceImpl(
    private val context: Context,
    private val appInstallerApi: AppInstallerApi,
    private val registrationStorage: AppInstallerRegistrationStorage,
) : AppInstallerService {

    override suspend fun registerAppInstaller() {
        if (registrationStorage.isAppInstallerRegistered()) return
        @Suppress("DEPRECATION")
        val installer = context.packageManager.getInstallerPackageName(context.packageName).orEmpty()
        // Anything but success leaves the flag unset, so the next call tries again.
        if (appInstallerApi.registerAppInstaller(installer) is ApiResult.Success) {
            registrationStorage.setAppInstallerRegistered()
        }
    }
}
