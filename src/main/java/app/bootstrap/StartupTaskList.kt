package app.bootstrap

import app.appstart.CrashReportingInitTask
import app.appstart.TokenObserverInitTask

class StartupTaskList(
    private val crashlyticsTask: CrashReportingInitTask,
    private val oAuthTokenObserverTask: TokenObserverInitTask,
    private val unorderedTasks: Set<@JvmSuppressWildcards StartupTask>
) {
    // Crash reporting and the token observer always run before the other tasks
    fun getOrderedTasks(): List<StartupTask> =
        listOf(
            crashlyticsTask,
            oAuthTokenObserverTask
        ) + unorderedTasks
}
