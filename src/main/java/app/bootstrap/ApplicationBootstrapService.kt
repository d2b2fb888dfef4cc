/*
 * Runs the ordered startup tasks on app lifecycle events, reading the list once at construction.
 * App start runs each execute on the calling thread, while postStart and configChange run in
 * coroutines on the injected scope.
 */
package app.bootstrap

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ApplicationBootstrapService(
    private val coroutineScope: CoroutineScope,
    taskProvider: StartupTaskList
) {
    private val tasks = taskProvider.getOrderedTasks()

    fun onConfigChanged(application: Application) {
        runConfigChangeTasks(application)
    }

    fun onAppStart(application: Application) {
        // Every execute call finishes before the postStart coroutine is launched, and both passes
        // keep the same task order.
        runInitTasks(application)
        runPostTasks(application)
    }

    private fun runConfigChangeTasks(application: Application) {
        coroutineScope.launch {
            tasks.forEach {
                it.configChange(application)
            }
        }
    }

    private fun runInitTasks(application: Application) {
        tasks.forEach {
            it.execute(application)
        }
    }

    private fun runPostTasks(application: Application) {
        coroutineScope.launch {
            tasks.forEach {
                it.postStart(application)
            }
        }
    }
}
