/*
 * Startup task that does nothing in the start phase and stores the app install timestamp only in
 * the suspending post-start phase.
 */
package app.appstart

import android.app.Application
import app.bootstrap.StartupTask
import de.bravivan.apprating.contract.domain.StoreAppInstallTimestampUseCase

internal class AppInstallTimestampTask(
    private val storeAppInstallTimestamp: StoreAppInstallTimestampUseCase
): StartupTask {
    override fun execute(application: Application) {
        // no start phase work needed
    }

    /**
     * Runs the use case once per post-start call and passes it no arguments.
     */
    override suspend fun postStart(application: Application) {
        storeAppInstallTimestamp.invoke()
    }
}
