/*
 * Logs in, reaches the main screen and builds CallActivity directly, with the callee in the
 * "callee_contact" extra. openCall checks that the activity asks for camera and microphone
 * together under request code 10000. The tests then deliver the permission results by calling
 * onRequestPermissionsResult themselves, because Robolectric only records the request. The engine
 * comes from the activity's rtcEngineProvider and is cast to StandInCallEngine, so the tests can
 * read its channel and local canvas. Three paths are covered: a reachable callee and a hang-up, a
 * callee not logged in at the signaling client, and denied permissions.
 */
package de.bravivan.videocall.ui

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import app.R
import de.bravivan.contract.videocall.model.VideocallContact
import de.bravivan.messenger.app.login.LoginFromStartSupport
import de.bravivan.messenger.splash.StartTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.videocall.StandInCallEngine
import stubs.videocall.StandInRtmClient
import kotlinx.coroutines.runBlocking

/**
 * The video call as its host starts it (nothing in the tree starts the call screen): the signed-in member starts
 * `CallActivity` with the callee in its "callee_contact" extra; the application's graph injects it.
 */
@RunWith(RobolectricTestRunner::class)
class VideoCallFromStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    private fun openCall(callee: VideocallContact = VideocallContact("M000002", "Ben")): CallActivity {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        // Its returned intent is not needed; the call screen is started with its own intent below.
        StartTestSupport.startToMainScreen()
        val intent = Intent(app, CallActivity::class.java).putExtra("callee_contact", callee)
        val activity = Robolectric.buildActivity(CallActivity::class.java, intent).setup().get()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(10000, request.requestCode)
        assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        return activity
    }

    private fun grantPermissions(activity: CallActivity) {
        // Grants at the application's shadow first, so later permission checks in the activity see
        // the grant, then delivers the matching result.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        activity.onRequestPermissionsResult(10000, arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
    }

    /**
     * With camera and microphone granted and Ben signed in at the signaling service (on his device), the call
     * joins their channel, rings and shows the own camera; hanging up leaves the channel.
     */
    @Test
    fun memberCallsAndHangsUp() {
        // M000002 logs in at the signaling client before the call, which makes the callee
        // reachable; calleeNotAvailable leaves M000003 logged out.
        runBlocking { StandInRtmClient().login("rtm-M000002", "M000002") }
        val activity = openCall()
        grantPermissions(activity)
        val engine = activity.rtcEngineProvider.get() as StandInCallEngine
        // The local canvas appears once the call has started after the grant, so the test waits
        // for it before reading the channel.
        StartTestSupport.await { engine.localCanvas != null }
        // The channel name joins the caller's and the callee's member ids with an underscore:
        // M000001 and M000002 give M000001_M000002.
        assertEquals("M000001_M000002", engine.channel)
        assertEquals(StandInCallEngine.LOCAL_UID, engine.localCanvas!!.uid)
        // The single child of the big preview layout is the own camera's view.
        assertEquals(1, activity.requireViewById<android.widget.FrameLayout>(R.id.big_preview_layout).childCount)
        StartTestSupport.await { LoginFromStartSupport.texts(activity.window.decorView).containsAll(listOf("Ben", "Calling…")) }

        // views collects every button of the window; first throws if none reads "Hang up".
        LoginFromStartSupport.views<android.widget.Button>(activity.window.decorView).first { it.text == "Hang up" }.performClick()
        assertTrue(activity.isFinishing)
        // A null channel shows that the engine has left the channel.
        assertNull(engine.channel)
    }

    /** Clara is not signed in at the signaling service: the call does not join, she "can't be reached", OK ends the call. */
    @Test
    fun calleeNotAvailable() {
        val activity = openCall(VideocallContact("M000003", "Clara"))
        grantPermissions(activity)
        // The dialog shows only after the attempt to reach the callee fails, so the test waits
        // until the latest dialog is a showing AlertDialog.
        StartTestSupport.await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("The member can't be reached right now.", dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        StartTestSupport.await { activity.isFinishing }
        assertNull((activity.rtcEngineProvider.get() as StandInCallEngine).channel)
    }

    /** Without the permissions the call does not start; "Settings" opens the app's system settings and ends the call. */
    @Test
    fun deniedPermissionsLeadToTheSettings() {
        val activity = openCall()
        activity.onRequestPermissionsResult(10000, arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        // The dialog is read without waiting, so the denial must show it synchronously inside
        // onRequestPermissionsResult.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        StartTestSupport.await { activity.isFinishing }
        // Drains every activity this activity started and keeps their actions, so the settings
        // intent is found even when others were started before it.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.action }.toList()
        assertTrue(started.toString(), Settings.ACTION_APPLICATION_DETAILS_SETTINGS in started)
        // The call never joined, so the engine has no channel.
        assertNull((activity.rtcEngineProvider.get() as StandInCallEngine).channel)
    }
}
