/*
 * Declares the single suspend call that reports the app's installer to the backend.
 */
package app.messenger.appinstaller

/**
 * Tells the backend once which store installed the app.
 */
interface AppInstallerService {
    suspend fun registerAppInstaller()
}
