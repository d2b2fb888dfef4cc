/*
 * Replaces the backend's "android" AppVersions entry, starts the main screen with a stored login
 * and checks that the next started activity is UpdateActivity. The first test also builds that
 * screen, presses its dialog's positive button and checks that an ACTION_VIEW store-listing intent
 * is started and the screen finishes. The seeded entry is captured per instance and restored after
 * each test.
 */
package de.bravivan.appupdate.forceupdate.view

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import de.bravivan.app.main.view.MainActivity
import de.bravivan.messenger.splash.StartTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.backend.AppVersions

/**
 * From the launcher: when the backend no longer supports the installed version, the main
 * screen the start opens hands over to the blocking update screen, whose update button opens the
 * store listing and closes the app.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateActivityTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    private val seeded = StartTestSupport.backend.store.appVersions["android"]!!

    @After
    fun restoreVersions() {
        // @After runs even when the test fails, so later tests always see the seeded versions.
        StartTestSupport.backend.store.appVersions["android"] = seeded
    }

    @Test
    fun unsupportedVersionBlocksTheAppUntilTheStoreOpens() {
        // An entry listing only "0.0.1" with "99" as the second argument. The other test differs
        // only in that argument, and both must lead to the update screen.
        StartTestSupport.backend.store.appVersions["android"] = AppVersions(listOf("0.0.1"), "99")
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        Robolectric.buildActivity(MainActivity::class.java, StartTestSupport.startToMainScreen()).setup()

        // Robolectric records started activities instead of launching them, so the update screen
        // is built by hand from the recorded intent.
        val next = StartTestSupport.awaitNextStartedActivity()
        assertEquals(UpdateActivity::class.java.name, next.component?.className)
        val update = Robolectric.buildActivity(UpdateActivity::class.java, next).setup().get()

        // The newest dialog is the one UpdateActivity's setup just showed.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val store = StartTestSupport.awaitNextStartedActivity()
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The expected address is built from the activity's own package name, so it follows
        // whatever package the build uses.
        assertEquals("https://play.google.com/store/apps/details?id=${update.packageName}", store.dataString)
        // isFinishing is true only once the screen has called finish after starting the store
        // intent.
        assertTrue(update.isFinishing)
    }

    @Test
    fun anUnlistedVersionBlocksTheAppOnACurrentOs() {
        StartTestSupport.backend.store.appVersions["android"] = AppVersions(listOf("0.0.1"), "7")
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        Robolectric.buildActivity(MainActivity::class.java, StartTestSupport.startToMainScreen()).setup()

        assertEquals(UpdateActivity::class.java.name, StartTestSupport.awaitNextStartedActivity().component?.className)
    }
}
