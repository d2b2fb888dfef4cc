/*
 * Waits, then runs the action once; cancelling during the delay skips the action.
 */
package timing

import app.timer.CoroutineTimer
import kotlinx.coroutines.delay

/**
 * The timer that spaces the DWH queue flushes.
 */
class DwhTimer : CoroutineTimer {
    override suspend fun start(delayMillis: Long, action: suspend () -> Unit) {
        delay(delayMillis)
        action()
    }
}
