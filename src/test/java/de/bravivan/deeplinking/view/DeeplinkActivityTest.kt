package de.bravivan.deeplinking.view

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.R
import chats.R as ChatsR
import de.bravivan.app.main.view.MainActivity
import de.bravivan.messenger.splash.SplashActivity
import de.bravivan.messenger.splash.StartTestSupport
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * A link of the backend's host opens the app's link screen (as the manifest routes
 * it), which resolves the link through the Application's graph: the chat list link opens the main
 * screen's chats tab, and the e-mail confirmation link is sent to the server, which confirms the
 * member's address, before the app starts from the splash.
 */
@RunWith(RobolectricTestRunner::class)
class DeeplinkActivityTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val member get() = StartTestSupport.backend.store.member("M000001")!!

    @Before
    fun logIn() = StartTestSupport.storeLogin("anna@example.com", "anna-secret")

    /** Opens the link as the system does: the manifest names the screen that takes it. */
    private fun open(path: String): Activity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(StartTestSupport.backend.baseUrl + path))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        assertEquals(DeeplinkActivity::class.java.name, target)
        val activity = Robolectric.buildActivity(DeeplinkActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 120_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return activity
    }

    @Test
    fun chatListLinkOpensTheChatsTab() {
        open("conversation")

        val toMain = StartTestSupport.awaitNextStartedActivity()
        assertEquals(MainActivity::class.java.name, toMain.component?.className)
        StartTestSupport.pauseFrames()
        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        val navHost = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        assertEquals(ChatsR.id.chatsOverviewFragment, navHost.navController.currentDestination?.id)
    }

    @Test
    fun confirmationLinkConfirmsTheEmailAddress() {
        member.attributes["emailConfirmationCode"] = JsonPrimitive("C0DE")

        val activity = open("confirm?code=C0DE")

        assertEquals(JsonPrimitive(true), member.attribute("emailConfirmed"))
        assertEquals(app.getString(R.string.deeplink_email_confirmed), ShadowToast.getTextOfLatestToast())
        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun wrongConfirmationCodeIsReported() {
        member.attributes["emailConfirmationCode"] = JsonPrimitive("C0DE")

        open("confirm?code=WRONG")

        assertEquals(app.getString(R.string.deeplink_email_confirmation_failed), ShadowToast.getTextOfLatestToast())
    }
}
