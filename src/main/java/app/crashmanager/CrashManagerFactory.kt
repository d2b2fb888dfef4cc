package app.crashmanager

import app.data.CrashLogger
import buildconfig.BuildConfigWrapper
import crashreporting.CrashlyticsCrashManager
import de.bravivan.contract.featuretoggle.domain.IsDebugToggleEnabledUseCase
import timber.log.Timber

/**
 * Chooses the crash logger of the build: release builds report to Crashlytics, debug builds write
 * to the debug log so developer crashes do not reach the crash reports.
 */
class CrashManagerFactory {
    fun createCrashManager(
        buildConfig: BuildConfigWrapper,
        crashlyticsCrashManager: CrashlyticsCrashManager,
        isDebugToggleEnabledUseCase: IsDebugToggleEnabledUseCase,
    ): CrashLogger =
        if (buildConfig.isDebugBuild()) DebugCrashLogger() else crashlyticsCrashManager

    private class DebugCrashLogger : CrashLogger {
        override fun init(buildVariant: String) {
            Timber.d("Crash logging of build variant %s goes to the debug log", buildVariant)
        }

        override fun logException(throwable: Throwable) = Timber.e(throwable)

        override fun logMessage(message: String) = Timber.d(message)

        override fun setUserIdentifier(userId: String) {
            Timber.d("Crash logging user: %s", userId)
        }
    }
}
