/*
 * Turns system notifications off through Robolectric's NotificationManager shadow, logs in, opens
 * the main screen and switches to the chats tab, then reads the chat list's view model from the
 * fragment the nav host shows. Once that view model reports the push guidance dialog, the test
 * sends the OK click and checks that the dialog closes and that the next started activity is the
 * system's notification settings for this package. The idle and await helpers step the main
 * looper, await polling for up to two minutes.
 */
package de.bravivan.chats.domain.dialogstrategies

import android.app.NotificationManager
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.R
import chats.R as ChatsR
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.bravivan.app.main.view.MainActivity
import de.bravivan.chats.view.ChatListViewModel
import de.bravivan.chats.view.model.ChatListDialogs
import de.bravivan.chats.view.model.ChatListUiEvent
import de.bravivan.messenger.splash.StartTestSupport
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * With the system's notifications off, the chats tab asks the member to turn them on;
 * "OK" closes the prompt and opens the app's notification settings.
 */
@RunWith(RobolectricTestRunner::class)
class PushGuidanceFromChatListTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun chatsTabAsksToTurnOnNotifications() {
        val application = RuntimeEnvironment.getApplication()
        // Set before login and before the main screen starts, so notifications are already off
        // when the chats tab opens.
        shadowOf(application.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val activity = Robolectric.buildActivity(MainActivity::class.java, StartTestSupport.startToMainScreen()).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = ChatsR.id.chatsOverviewFragment
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        idle()
        // The provider is given the nav host's currently shown fragment as owner, so it returns
        // the ChatListViewModel held in that fragment's store.
        val chatList = ViewModelProvider(navHost.childFragmentManager.primaryNavigationFragment!!)[ChatListViewModel::class.java]

        // takeIf turns any other dialog into null, so await keeps polling until the guidance
        // dialog is the current one.
        await { chatList.dialogState.value.currentDialog.takeIf { it == ChatListDialogs.PushGuidanceDialog } }
        chatList.onUiEvent(ChatListUiEvent.PushGuidanceOkClick)
        idle()

        assertEquals(ChatListDialogs.NoDialog, chatList.dialogState.value.currentDialog)
        // nextStartedActivity takes the next intent the activity's shadow recorded; if none was
        // started it is null and the next line fails.
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(application.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Returns the first non-null value from the supplier, letting 100 ms of looper time pass and
     * sleeping 50 ms between tries; after two minutes it throws an AssertionError.
     */
    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 120_000
        while (System.currentTimeMillis() < end) {
            idle()
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("not reached")
    }
}
