/*
 * Signs a member in, builds the activity directly from its class name and an intent, then polls
 * until the effect appears. In one test the effect is the chosen gender at the stub server. In the
 * other, the backend reports downtime, and the effect is the error dialog and the activity
 * finishing. The downtime is set only after sign-in and is cleared in a finally block.
 */
package de.bravivan.settings.profilesettings.view

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import de.bravivan.messenger.splash.StartTestSupport
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The my-gender activity as a host starts it, after the app has signed in: it saves the member's
 * gender.
 */
@RunWith(RobolectricTestRunner::class)
class MyGalvoRaActivityFromStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    /**
     * Checks before idling, so a condition that already holds returns at once. idleFor advances
     * the looper's clock by 50 ms and runs the tasks then due, and after 120 s of wall time the
     * method throws.
     */
    private fun waitFor(what: String, block: () -> Boolean) {
        val end = System.currentTimeMillis() + 120_000
        while (System.currentTimeMillis() < end) {
            if (block()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        throw AssertionError("Timed out waiting for $what")
    }

    /**
     * The class is loaded by name, so the cast to Class<AppCompatActivity> is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun signInAndStart(className: String, beforeStart: () -> Unit = {}): AppCompatActivity {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        StartTestSupport.startToMainScreen()
        // beforeStart runs after the main screen is reached and before the activity exists, so a
        // backend change made there affects only the activity's own calls.
        beforeStart()
        val activityClass = Class.forName(className) as Class<AppCompatActivity>
        val intent = Intent(ApplicationProvider.getApplicationContext<Application>(), activityClass)
        return Robolectric.buildActivity(activityClass, intent).setup().get()
    }

    @Test
    fun myGenderActivitySavesTheGender() {
        val activity = signInAndStart("de.bravivan.settings.profilesettings.view.MyGalvoRaActivity")

        waitFor("the genders") { "#gender_diverse" in StartTestSupport.texts(activity) }
        StartTestSupport.click(activity, "#gender_diverse")
        // The submit control is found through its content description text.
        StartTestSupport.click(activity, "Submit content description")

        waitFor("the saved gender") { StartTestSupport.backend.store.member("M000001")!!.sex == "DIVERSE" }
    }

    @Test
    fun aGenderThatCannotBeLoadedShowsTheErrorAndClosesTheScreen() {
        try {
            val activity = signInAndStart("de.bravivan.settings.profilesettings.view.MyGalvoRaActivity") {
                StartTestSupport.backend.store.downtimeReason = "unknown"
            }
            val error = "Your gender could not be loaded or saved. Please try again later."
            waitFor("the error") { ShadowDialog.getLatestDialog()?.window?.decorView?.let { error in StartTestSupport.texts(it) } == true }
            StartTestSupport.click(ShadowDialog.getLatestDialog().window!!.decorView, "OK")
            waitFor("the screen to close") { activity.isFinishing }
        } finally {
            // Clears the downtime so the backend answers normally for later tests.
            StartTestSupport.backend.store.downtimeReason = null
        }
    }
}
