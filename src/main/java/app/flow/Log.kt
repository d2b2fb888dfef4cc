/*
 * Debug log helpers tagged with the receiver's runtime class simple name, so each entry shows
 * which class wrote it.
 */
package app.flow

import android.util.Log

/**
 * Notes in the log that the calling class took a branch it only logs.
 */
fun Any.log() {
    Log.d(javaClass.simpleName, "unhandled result")
}

/**
 * Notes in the log that the calling class is waiting for a load.
 */
fun Any.logLoading() {
    Log.d(javaClass.simpleName, "loading")
}
