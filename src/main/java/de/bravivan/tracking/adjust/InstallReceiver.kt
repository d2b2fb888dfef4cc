package de.bravivan.tracking.adjust

import adjust.AdjustReferrerForwarder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.adjust.sdk.AdjustReferrerReceiver

/**
 * This receiver only forwards the install referrer intent it receives to the Adjust referrer receiver.
 */
class InstallReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A fresh Adjust receiver is created for each broadcast; nothing is kept between
        // deliveries.
        val adjustInstallReceiver = AdjustReferrerReceiver()
        val receiver = AdjustReferrerForwarder(adjustInstallReceiver)
        receiver.onReceive(context, intent)
    }
}
