/*
 * Startup task that initializes the fraud detection manager synchronously in the start phase and
 * overrides no other phase.
 */
package app.appstart

import android.app.Application
import app.bootstrap.StartupTask
import auth.token.FraudDetectionManager

internal class FraudDetectionInitTask(
    private val fraudDetectionManager: FraudDetectionManager
): StartupTask {
    override fun execute(application: Application) {
        fraudDetectionManager.initialize()
    }
}
