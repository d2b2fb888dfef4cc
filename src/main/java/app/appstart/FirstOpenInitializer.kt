/*
 * Startup task that skips the start phase and records the first app open only in the suspending
 * post-start phase.
 */
package app.appstart

import android.app.Application
import app.bootstrap.StartupTask
import app.launch.FirstOpenTracker

internal class FirstOpenInitializer(
    private val firstOpenTracker: FirstOpenTracker
) : StartupTask {
    override fun execute(application: Application) {
        // no start phase work needed
    }

    override suspend fun postStart(application: Application) {
        firstOpenTracker.track()
    }
}
