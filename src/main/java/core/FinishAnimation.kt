/*
 * Closes an activity after a delay posted to the main thread, with no exit animation.
 */
package core

import android.app.Activity
import android.os.Handler
import android.os.Looper

object FinishAnimation {
    /**
     * Finishes the activity after the delay, without an exit transition.
     */
    fun finishDelayed(activity: Activity, delayMillis: Long) {
        Handler(Looper.getMainLooper()).postDelayed({
            activity.finish()
            // Runs right after finish so the closing plays no transition.
            activity.overridePendingTransition(0, 0)
        }, delayMillis)
    }
}
