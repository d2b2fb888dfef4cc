/*
 * Delays loading states in a flow so that brief ones vanish and visible ones stay up for a minimum
 * time.
 */
package flows

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

/**
 * Holds back values matching [isTransient] (a loading state) for [delayMillis]: one replaced
 * sooner is never emitted, so a quick load does not flash. Once such a value was emitted, the
 * next value waits until it has been visible for [minimumMillis].
 */
fun <T> Flow<T>.debounceValue(delayMillis: Long, minimumMillis: Long, isTransient: (T) -> Boolean): Flow<T> {
    var transientShownAt = 0L
    return transformLatest { value ->
        if (isTransient(value)) {
            delay(delayMillis)
            transientShownAt = System.currentTimeMillis()
            emit(value)
        } else {
            if (transientShownAt != 0L) {
                // Example with delayMillis 300 and minimumMillis 500: loading at 0 is shown at
                // 300, and content at 400 waits the remaining 400 ms and appears at 800. Content
                // arriving at 200 instead cancels the loading value, which is then never shown.
                val remaining = minimumMillis - (System.currentTimeMillis() - transientShownAt)
                if (remaining > 0) delay(remaining)
                transientShownAt = 0L
            }
            emit(value)
        }
    }
}
