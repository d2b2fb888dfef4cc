/*
 * Declares a suspending lookup of settings by identifier, version and language.
 */
package app.settings3

import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings

interface SettingsFetcher {
    suspend fun fetchSettings(
        settingsId: String,
        settingsVersion: String,
        language: String
    ): UsercentricsSettings
}
