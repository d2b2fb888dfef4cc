/*
 * Each getter forwards to kotlinx.coroutines Dispatchers on every read, so callers take their
 * dispatchers from one place.
 */
package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers for main thread, disk and network, and CPU work.
 */
object DispatcherProvider {
    val main: CoroutineDispatcher
        get() = Dispatchers.Main

    val io: CoroutineDispatcher
        get() = Dispatchers.IO

    val default: CoroutineDispatcher
        get() = Dispatchers.Default
}
