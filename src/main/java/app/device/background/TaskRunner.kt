/*
 * Passes each task straight to the given executor, which chooses the thread.
 */
package app.device.background

import java.util.concurrent.Executor

/**
 * Runs collecting work off the main thread.
 */
internal class TaskRunner(private val executor: Executor) {
    fun run(task: () -> Unit) {
        executor.execute(task)
    }
}
