/*
 * Startup task that starts crash logging in the start phase, tagging it with the user chiffre read
 * from the use case at that moment.
 */
package app.appstart

import android.app.Application
import app.bootstrap.StartupTask
import app.data.CrashLogger
import de.bravivan.contract.user.domain.GetUserChiffreUseCase

class CrashReportingInitTask(
    private val crashManager: CrashLogger,
    private val getUserChiffre: GetUserChiffreUseCase,
) : StartupTask {
    override fun execute(application: Application) = crashManager.init(getUserChiffre.invoke())
}
