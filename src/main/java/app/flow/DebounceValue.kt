/*
 * Built on collectLatest inside channelFlow, so each new value cancels the previous value's
 * pending delay. shownSinceNanos marks when a matching value was sent.
 */
package app.flow

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Holds back values matching [predicate] (a loading state): one is passed on only when it is
 * still the latest after [timeOutMillis], and once passed on it stays for at least
 * [minDurationMillis] before the next non-matching value follows. Other values pass at once.
 */
fun <T> Flow<T>.debounceValue(
    timeOutMillis: Long,
    minDurationMillis: Long,
    predicate: (T) -> Boolean,
): Flow<T> = channelFlow {
    var shownSinceNanos: Long? = null
    collectLatest { value ->
        if (predicate(value)) {
            if (shownSinceNanos == null) {
                // A newer value cancels this wait, so the matching value is never sent and
                // shownSinceNanos stays null.
                delay(timeOutMillis)
                shownSinceNanos = System.nanoTime()
            }
        } else {
            shownSinceNanos?.let { since ->
                val remaining = minDurationMillis - (System.nanoTime() - since) / 1_000_000
                // With a 500 ms minimum and 100 ms already shown, it waits 400 ms.
                if (remaining > 0) delay(remaining)
            }
            // Runs only after that wait; if a newer value cancels it, the mark stays and the next
            // non-matching value waits the rest.
            shownSinceNanos = null
        }
        send(value)
    }
}
