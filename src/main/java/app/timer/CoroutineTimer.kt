/*
 * delayMillis is in milliseconds, and the action itself may suspend.
 */
package app.timer

/**
 * Runs an action once after a delay, suspending the caller until the action is done.
 */
interface CoroutineTimer {
    suspend fun start(delayMillis: Long, action: suspend () -> Unit)
}
