/*
 * Holds the two broadcast actions, the extra key, and a filter that matches both actions.
 */
package notification

import android.content.IntentFilter

/**
 * The app-internal broadcasts that carry realtime notifications (sent by the push provider's
 * message callback with the message JSON in [EXTRA_DATA]).
 */
object NotificationIntents {
    const val ACTION_MESSAGE = "PUBNUB.ACTION.MESSAGE"
    const val ACTION_VISITOR = "PUBNUB.ACTION.VISITOR"
    const val EXTRA_DATA = "PUBNUB.EXTRA_DATA"

    /**
     * Each call builds a new filter with both actions, so one receiver gets message broadcasts and
     * visitor broadcasts alike.
     */
    fun filter(): IntentFilter = IntentFilter().apply {
        addAction(ACTION_MESSAGE)
        addAction(ACTION_VISITOR)
    }
}
