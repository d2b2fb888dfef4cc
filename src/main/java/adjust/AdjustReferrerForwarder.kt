/*
 * Passes each broadcast, unchanged and with its context, to the wrapped receiver's onReceive on
 * the calling thread.
 */
package adjust

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Hands a received install referrer broadcast on to the given receiver.
 */
class AdjustReferrerForwarder(private val receiver: BroadcastReceiver) {
    fun onReceive(context: Context, intent: Intent) {
        receiver.onReceive(context, intent)
    }
}
