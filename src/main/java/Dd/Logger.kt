/*
 * Writes one debug line that names the class and method that called log, read from the stack
 * trace.
 */
package Dd

import android.util.Log

/**
 * Debug log of the callback that called [log], named by class and method.
 */
object Logger {
    private const val TAG = "ImageLoading"

    fun log() {
        // Frame 0 is log itself, so frame 1 is its caller. If that frame is missing, "callback" is
        // logged.
        val caller = Throwable().stackTrace.getOrNull(1)
        Log.d(TAG, caller?.let { "${it.className}.${it.methodName}" } ?: "callback")
    }
}
