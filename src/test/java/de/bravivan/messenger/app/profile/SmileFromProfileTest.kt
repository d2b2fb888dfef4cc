/*
 * Runs one Robolectric scenario against the shared stub backend. A stored login is brought to the
 * main screen, then ProfileActivity is built by hand with a Contact in its "contact" extra, and
 * the smile menu item is tapped. The steps must run in order: the item is clicked only after it
 * becomes enabled. The test passes once the backend's conversation between the two member IDs ends
 * with a SMILE message sent by the signed-in member.
 */
package de.bravivan.messenger.app.profile

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.parship.android.R
import de.bravivan.messenger.model.Contact
import de.bravivan.messenger.splash.StartTestSupport
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.endpoints.MessagingEndpoints

/**
 * The smile as its host starts it (nothing in the tree starts the older partner profile): the signed-in
 * member opens `ProfileActivity` with the partner in its "contact" extra, opens the menu once the
 * rights are loaded and taps smile; the smile reaches the server.
 */
@RunWith(RobolectricTestRunner::class)
class SmileFromProfileTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Reading the property is all this does, so whatever its access sets up happens before
            // any test in the class runs.
            StartTestSupport.backend
        }
    }

    @Test
    fun aSmileFromTheProfileReachesThePartner() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        StartTestSupport.startToMainScreen()
        val intent = Intent(app, ProfileActivity::class.java).putExtra("contact", Contact("M000002", "Ben"))
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        val smile = activity.requireViewById<View>(R.id.menu_item_smile)
        // Polls until the smile item is enabled, and only then opens the menu and taps it.
        StartTestSupport.await { smile.isEnabled }

        activity.requireViewById<View>(R.id.button_menu).performClick()
        smile.performClick()

        val store = StartTestSupport.backend.store
        StartTestSupport.await {
            // Only the newest message counts. lastOrNull() gives null for an empty conversation,
            // and `== true` keeps polling until a SMILE from M000001 is the last entry.
            MessagingEndpoints.conversation(store, "M000001", "M000002").lastOrNull()?.let { it.type == "SMILE" && it.from == "M000001" } == true
        }
    }
}
