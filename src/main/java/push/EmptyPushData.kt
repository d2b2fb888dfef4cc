/*
 * Logs a warning under the push notification tag and does nothing else.
 */
package push

import android.util.Log

/**
 * A push that is no marketing push and carries no data shows nothing; it is only logged.
 */
fun onEmptyPushData() {
    Log.w("PushNotification", "Push received without data, nothing to show")
}
