package de.bravivan.messenger.app.settings.view

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.bravivan.app.main.view.MainActivity
import de.bravivan.messenger.splash.StartTestSupport
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import stubs.backend.endpoints.SettingsEndpoints
import java.time.Duration

/**
 * The settings overview, opened from the own profile tab, leads to the notification
 * settings, whose switches are saved at the backend. The screens' loading indicators ask for
 * frames without end, so the main looper runs one task at a time.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsFromProfileTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun notificationSwitchIsSavedAtTheBackend() {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val activity = Robolectric.buildActivity(MainActivity::class.java, StartTestSupport.startToMainScreen()).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.myProfileFragment
        stepUntil("the own profile") { shows(activity, "Settings") }
        onClick(semantics(activity).first { it.texts().contains("Settings") })
        stepUntil("the settings overview") { shows(activity, "Notifications") }

        // The notification settings show a loading indicator that asks for frames without end:
        // from here the main looper runs one task at a time.
        onClick(semantics(activity).first { it.texts().contains("Notifications") })
        stepUntil("the notification settings") { shows(activity, "Message received") }
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        assertEquals(R.id.notificationSettingsFragment, navHost.navController.currentDestination?.id)

        // The first switch is the one for received messages, on for this member.
        onClick(semantics(activity).first { SemanticsProperties.ToggleableState in it.config })

        val saved = { SettingsEndpoints.settings(StartTestSupport.backend.store).notificationOptions["M000001"] }
        stepUntil("the saved options") { saved() != null }
        assertEquals(JsonPrimitive(false), saved()!!["messageReceived"])
        assertEquals(JsonPrimitive(true), saved()!!["marketing"])
    }

    private fun stepUntil(what: String, block: () -> Boolean) {
        val end = System.currentTimeMillis() + 120_000
        while (System.currentTimeMillis() < end) {
            if (block()) return
            ShadowSystemClock.advanceBy(Duration.ofMillis(50))
            repeat(50) { shadowOf(Looper.getMainLooper()).runOneTask() }
            Thread.sleep(20)
        }
        throw AssertionError("Timed out waiting for $what")
    }

    private fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty()

    private fun shows(activity: MainActivity, text: String) = text in StartTestSupport.texts(semantics(activity))

    private fun onClick(node: SemanticsNode) {
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun semantics(activity: MainActivity): List<SemanticsNode> = StartTestSupport.nodes(activity.window.decorView)
}
