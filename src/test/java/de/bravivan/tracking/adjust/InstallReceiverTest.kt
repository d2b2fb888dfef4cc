package de.bravivan.tracking.adjust

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 146: the install referrer broadcast is handed to Adjust, which keeps the raw referrer until
 * its SDK sends it.
 */
@RunWith(RobolectricTestRunner::class)
class InstallReceiverTest {

    @Test
    fun `the install referrer is forwarded to Adjust`() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = Intent("com.android.vending.INSTALL_REFERRER")
            .putExtra("referrer", "utm_source=store&utm_campaign=pscode?ABC")

        InstallReceiver().onReceive(context, intent)

        val stored = context.getSharedPreferences("adjust_preferences", Context.MODE_PRIVATE)
            .getString("raw_referrers", null)
        assertTrue("referrer not stored: $stored", stored.orEmpty().contains("utm_campaign=pscode?ABC"))
    }
}
