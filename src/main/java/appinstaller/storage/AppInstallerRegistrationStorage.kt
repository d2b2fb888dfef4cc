/*
 * Keeps one boolean flag in a PreferencesStore. It reads false until setAppInstallerRegistered
 * runs, and nothing here sets it back to false.
 */
package appinstaller.storage

import datastore.PreferencesStore

class AppInstallerRegistrationStorage(private val localStorage: PreferencesStore) {

    suspend fun isAppInstallerRegistered(): Boolean {
        return localStorage.getBooleanOrDefault("APPINSTALLER_REGISTERED", false)
    }

    suspend fun setAppInstallerRegistered() {
        localStorage.setBoolean("APPINSTALLER_REGISTERED", true)
    }
}
