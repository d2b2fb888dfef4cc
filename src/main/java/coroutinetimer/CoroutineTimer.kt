/*
 * Each step suspends in delay, so cancelling the calling coroutine stops the countdown before
 * onTimerFinished runs.
 */
package coroutinetimer

import kotlinx.coroutines.delay

/**
 * Counts a duration down in steps of [tickMillis], suspending the caller until it has run out.
 */
class CoroutineTimer(
    private val tickMillis: Long = 1_000L,
) {
    /**
     * [onCountDown] gets the full duration at the start, [onTick] the time left after each step,
     * and [onTimerFinished] runs once nothing is left.
     */
    suspend fun startTimer(
        duration: Long,
        onCountDown: (Long) -> Unit,
        onTick: (Long) -> Unit,
        onTimerFinished: () -> Unit,
    ) {
        // A negative duration becomes 0, so onCountDown gets 0 and onTimerFinished follows with no
        // ticks.
        var remaining = duration.coerceAtLeast(0)
        onCountDown(remaining)
        while (remaining > 0) {
            // The last step shrinks to the time left: 2500 ms with 1000 ms ticks reports 1500,
            // 500, then 0.
            val step = minOf(tickMillis, remaining)
            delay(step)
            remaining -= step
            onTick(remaining)
        }
        onTimerFinished()
    }
}
