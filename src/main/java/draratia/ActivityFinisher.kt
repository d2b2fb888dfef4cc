/*
 * Finishes an activity either at once or after a delay, swallowing any IllegalStateException or
 * NullPointerException thrown by finish().
 */
package draratia

import android.app.Activity
import android.os.Handler

internal object ActivityFinisher {

    fun finish(activity: Activity) {
        try {
            activity.finish()
        } catch (unexpected: IllegalStateException) {
            // ignored
        } catch (npe: NullPointerException) {
            // ignored
        }
    }

    fun finishDelayed(activity: Activity, delay: Long) {
        // Handler() binds to the calling thread's looper, so finishDelayed must run on a thread
        // that has one, such as the main thread.
        Handler().postDelayed({
            finishSafely(activity)
        }, delay)
    }

    private fun finishSafely(activity: Activity) {
        try {
            activity.finish()
        } catch (unexpected: IllegalStateException) {
            // ignored
        } catch (npe: NullPointerException) {
            // ignored
        }
    }
}
