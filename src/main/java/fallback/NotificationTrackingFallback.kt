/*
 * Logs untracked push types as a warning and sends no tracking.
 */
package fallback

import android.util.Log

/**
 * A push whose type no tracking knows is not tracked; it is only logged.
 */
object NotificationTrackingFallback {
    fun report() {
        Log.w("PushNotificationTracking", "Push of an untracked type, nothing sent")
    }
}
