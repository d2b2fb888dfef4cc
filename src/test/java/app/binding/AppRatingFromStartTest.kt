/*
 * Robolectric end-to-end test of the app-rating flow started from the launcher. It seeds a login
 * and the debug toggle, starts to the main screen, and builds MainActivity from the returned
 * intent. It then opens the paywall twice, switches to chats and waits for each dialog in turn by
 * searching the fragment tree. Button clicks drive the flow, and the started-activity queue is
 * drained until the mail intent appears.
 */
package app.binding

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import app.R
import chats.R as ChatsR
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.bravivan.app.main.view.MainActivity
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.paywall.funnel.view.PaywallStartTest
import de.bravivan.messenger.app.MessengerApp
import de.bravivan.messenger.splash.StartTestSupport
import de.bravivan.rating.domain.model.ShortInstallationTimeToggle
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A base member who has opened the paywall twice from the main screen, with the developer settings'
 * short-installation toggle on, opens the chats tab; the chat list offers the app rating intro,
 * "No" leads to the feedback dialog and "send feedback" opens a mail to the support address.
 */
@RunWith(RobolectricTestRunner::class)
class AppRatingFromStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Read only so the shared backend exists before any test runs; the value is discarded.
            StartTestSupport.backend
        }
    }

    @Test
    fun chatsTabOffersTheRatingAndNoLeadsToTheFeedbackMail() {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val app = ApplicationProvider.getApplicationContext<MessengerApp>()
        runBlocking {
            // Written under runBlocking, so the toggle is stored before the start below; the key
            // is the toggle's key with the debugToggle_ prefix.
            app.applicationScopeComponent.loginAndRegistrationDependencies().preferencesStore()
                .setString("debugToggle_" + ShortInstallationTimeToggle.key, "true")
        }
        val start = StartTestSupport.startToMainScreen()
        // Waits for the install time to be stored before MainActivity is built from the start
        // intent.
        StartTestSupport.awaitInstallTimeStored()
        val activity = Robolectric.buildActivity(MainActivity::class.java, start).setup().get()
        // Two paywall visits: the main screen's paywall builder opens the (web) paywall twice.
        val paywall = runBlocking { activity.paywallBuilder.build(activity, PaywallOrigin.MatchList) }!!
        repeat(2) { PaywallStartTest.openWebPaywall(paywall) }

        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = ChatsR.id.chatsOverviewFragment
        var intro: AppRatingIntroDialog? = null
        StartTestSupport.await {
            intro = find(activity.supportFragmentManager, AppRatingIntroDialog::class.java)
            intro?.dialog?.isShowing == true
        }
        (intro!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        var negative: AppRatingNegativeDialog? = null
        StartTestSupport.await {
            negative = find(activity.supportFragmentManager, AppRatingNegativeDialog::class.java)
            negative?.dialog?.isShowing == true
        }
        (negative!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        var mail: Intent? = null
        StartTestSupport.await {
            // nextStartedActivity consumes each queued intent, so intents that are not SENDTO are
            // skipped, and the elvis fallback keeps a mail intent that was already found.
            mail = shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_SENDTO } ?: mail
            mail != null
        }
        assertEquals("mailto:", mail!!.dataString)
    }

    /**
     * Depth-first search: each fragment is checked, then its child manager, and the first match of
     * the type wins; returns null when none matches.
     */
    private fun <T : Fragment> find(manager: FragmentManager, type: Class<T>): T? =
        manager.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else find(it.childFragmentManager, type) }
}
