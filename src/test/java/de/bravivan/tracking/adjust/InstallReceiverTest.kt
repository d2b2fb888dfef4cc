/*
 * Sends the INSTALL_REFERRER broadcast to the app's own package and lets the main looper run the
 * receiver. It then reads Adjust's preferences file to check that the referrer's campaign part was
 * stored.
 */
package de.bravivan.tracking.adjust

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import de.bravivan.messenger.app.MessengerApp
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The store's install referrer broadcast reaches the receiver the manifest registers,
 * which hands it to Adjust; Adjust keeps the raw referrer until its SDK sends it.
 */
@RunWith(RobolectricTestRunner::class)
class InstallReceiverTest {

    @Test
    fun `the install referrer broadcast is forwarded to Adjust`() {
        val app = ApplicationProvider.getApplicationContext<MessengerApp>()

        app.sendBroadcast(
            Intent("com.android.vending.INSTALL_REFERRER")
                .setPackage(app.packageName)
                .putExtra("referrer", "utm_source=store&utm_campaign=pscode?ABC")
        )
        // Broadcasts are delivered on the main looper; without idling it, the receiver would not
        // yet have run when the preferences are read.
        shadowOf(Looper.getMainLooper()).idle()

        val stored = app.getSharedPreferences("adjust_preferences", Context.MODE_PRIVATE)
            .getString("raw_referrers", null)
        assertTrue("referrer not stored: $stored", stored.orEmpty().contains("utm_campaign=pscode?ABC"))
    }
}
