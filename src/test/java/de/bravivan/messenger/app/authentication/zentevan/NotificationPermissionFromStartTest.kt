/*
 * Checks the start screen's own notification prompt when logged out with notifications disabled.
 * After clearing the login and disabling notifications through the NotificationManager shadow, it
 * builds SplashActivity, then builds the activity the splash started as
 * LoginAndRegistrationActivity. It waits for a showing dialog, taps its positive button and waits
 * until the activity's shadow records a permission request.
 */
package de.bravivan.messenger.app.authentication.zentevan

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import de.bravivan.messenger.app.login.LoginAndRegistrationActivity
import de.bravivan.messenger.splash.SplashActivity
import de.bravivan.messenger.splash.StartTestSupport
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The notification permission prompt from the program's start: logged out, with the app's notifications
 * off, the start screen asks with its own dialog; "Allow" hands over to the system's request for
 * the notification permission.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationPermissionFromStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun startScreenAsksThenRequestsTheNotificationPermission() {
        StartTestSupport.clearLogin()
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<Context>()
        // Set before any activity is built, so the start screen sees notifications as off.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Robolectric does not launch started activities itself, so the splash's intent is taken
        // and the start screen is built from it.
        val start = Robolectric.buildActivity(LoginAndRegistrationActivity::class.java, StartTestSupport.awaitNextStartedActivity()).setup().get()

        StartTestSupport.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // lastRequestedPermission stays null until the activity requests permissions; it then
        // holds every permission of that request.
        StartTestSupport.await { shadowOf(start).lastRequestedPermission != null }
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in shadowOf(start).lastRequestedPermission.requestedPermissions)
    }
}
