/*
 * Robolectric test of SMMapActivity driven directly by an intent. After signing in and starting to
 * the main screen, it builds an InternalInAppMessage of type Map and starts the activity with it.
 * It checks the title and body, feeds a menu to the activity's own menu callbacks and polls the
 * backend's marketing events for the click. Granted location permissions are delivered last.
 */
package com.melvarel.sdk

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import de.bravivan.messenger.splash.StartTestSupport
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenu
import stubs.backend.endpoints.MarketingEndpoints

/**
 * The marketing map message as the marketing SDK's host starts it (nothing in the tree starts it): the signed-in
 * member's app opens `SMMapActivity` with the message; it shows the message's title and text, and its button
 * (a menu entry) reports the click to the marketing server. The map itself needs Google Play services, which
 * this host lacks.
 */
@RunWith(RobolectricTestRunner::class)
class MapMessageTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun mapMessageShowsItsTextAndReportsItsButton() {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        // The returned intent is unused; the call only leaves a signed-in session behind.
        StartTestSupport.startToMainScreen()
        val message = InternalInAppMessage().apply {
            id = "stores-campaign"
            title = "Our stores"
            body = "Meet us in Hamburg"
            type = SMMessageType.Map
            buttons = arrayOf(SMNotificationButton().apply { id = "visit"; label = "Visit" })
            // One default marker, so the message has something to place on the map.
            markers = arrayOf(SMMapMarker())
        }
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The message travels under MainActivity.EXTRA_MESSAGE, the key the screen reads.
        val intent = Intent(app, SMMapActivity::class.java).putExtra(MainActivity.EXTRA_MESSAGE, message)
        val activity = Robolectric.buildActivity(SMMapActivity::class.java, intent).setup().get()

        assertEquals("Our stores", activity.title)
        assertEquals("Meet us in Hamburg", activity.findViewById<TextView>(R.id.sm_message_body)!!.text.toString())
        // The menu as the window's panel creates it (this host's window shows no action bar panel).
        val menu = RoboMenu(activity).also { activity.onCreateOptionsMenu(it) }
        // Index 0 is the single button given in the message.
        val item = menu.getItem(0)
        assertEquals("Visit", item.title)
        activity.onOptionsItemSelected(item)
        // Fetched once; the await below rechecks this same events reference on each poll.
        val events = MarketingEndpoints.events(StartTestSupport.backend.store)
        // A match needs the ButtonClicked action and the message id anywhere in the event's JSON.
        StartTestSupport.await { events.any { it["action"] == JsonPrimitive("ButtonClicked") && it.toString().contains("stores-campaign") } }
        // The location answer can come before the map is ready (here it never is); the screen stays open.
        activity.onRequestPermissionsResult(activity.resources.getInteger(R.integer.sm_permission_request_location),
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        assertFalse(activity.isFinishing)
    }
}
