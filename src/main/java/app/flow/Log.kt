package app.flow

import android.util.Log

/**
 * Notes in the log that the calling class took a branch it only logs.
 */
fun Any.log() {
    Log.d(javaClass.simpleName, "unhandled result")
}
