/*
 * Names the new-message broadcast action and its extra key, with a ready filter that matches only
 * that action.
 */
package notifications

import android.content.IntentFilter

/** The broadcast that carries a new message's JSON (sent by the push callback and MessageBroadcaster). */
object NotificationBroadcasts {
    const val ACTION_MESSAGE = "PUBNUB.ACTION.MESSAGE"
    const val EXTRA_MESSAGE = "PUBNUB.EXTRA_DATA"

    @JvmField
    val NEW_MESSAGE_FILTER = IntentFilter(ACTION_MESSAGE)
}
