/*
 * Builds the AppInstallerApi service implementation from a supplied Retrofit instance.
 */
package app.installer.di

import de.bravivan.messenger.appinstaller.data.api.AppInstallerApi
import retrofit2.Retrofit

class AppInstallerApiModule {
    fun createAppInstallerApi(retrofit: Retrofit): AppInstallerApi = retrofit.create(AppInstallerApi::class.java)
}
