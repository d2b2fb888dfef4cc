/*
 * createCrashManager picks the logger from the build type. The Crashlytics provider is only
 * resolved on the release branch, so debug builds never call its get.
 */
package app.crashmanager

import app.data.CrashLogger
import buildconfig.BuildConfigWrapper
import crashreporting.CrashlyticsCrashManager
import de.bravivan.contract.featuretoggle.domain.IsDebugToggleEnabledUseCase
import javax.inject.Provider
import timber.log.Timber

/**
 * Chooses the crash logger of the build: release builds report to Crashlytics, debug builds write
 * to the debug log so developer crashes do not reach the crash reports. Crashlytics is only asked
 * for in release builds.
 */
class CrashManagerFactory {
    fun createCrashManager(
        buildConfig: BuildConfigWrapper,
        crashlyticsCrashManager: Provider<CrashlyticsCrashManager>,
        isDebugToggleEnabledUseCase: Provider<IsDebugToggleEnabledUseCase>,
    ): CrashLogger =
        if (buildConfig.isDebugBuild()) DebugCrashLogger() else crashlyticsCrashManager.get()

    /**
     * Sends every call to Timber: init, messages and the user identifier at debug level,
     * exceptions at error level.
     */
    private class DebugCrashLogger : CrashLogger {
        override fun init(buildVariant: String) {
            // Only logs the variant; nothing is set up.
            Timber.d("Crash logging of build variant %s goes to the debug log", buildVariant)
        }

        override fun logException(throwable: Throwable) = Timber.e(throwable)

        override fun logMessage(message: String) = Timber.d(message)

        override fun setUserIdentifier(userId: String) {
            Timber.d("Crash logging user: %s", userId)
        }
    }
}
