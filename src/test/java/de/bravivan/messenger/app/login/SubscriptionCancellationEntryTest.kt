/*
 * Builds the start screen from a logged-out launch under a French locale, then polls until the
 * toolbar menu item turns visible, failing if it stays hidden after 120 seconds.
 */
package de.bravivan.messenger.app.login

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import de.bravivan.messenger.splash.SplashActivity
import de.bravivan.messenger.splash.StartTestSupport
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resources.R

/**
 * On a French device the start screen's menu offers the subscription cancellation
 * (IsSubscriptionCancellationAvailableUseCase of the legal-document part, by the device language
 * before a sign-up country is chosen).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class SubscriptionCancellationEntryTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Read only for its side effect, so the backend is up before any activity is built.
            StartTestSupport.backend
        }
    }

    @Test
    fun frenchDeviceIsOfferedTheSubscriptionCancellation() {
        StartTestSupport.clearLogin()
        // With no stored login, the splash's next started intent is what builds the start screen
        // below.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val start = Robolectric.buildActivity(LoginAndRegistrationActivity::class.java, StartTestSupport.awaitNextStartedActivity()).setup().get()

        // The menu is read once; each loop round looks its item up again, so a later visibility
        // change is seen.
        val menu = toolbar(start.window.decorView)!!.menu
        val end = System.currentTimeMillis() + 120_000
        // Each round runs the due main-looper tasks, then sleeps 10 ms for background work.
        while (!menu.findItem(R.id.toolbar_menu_item).isVisible && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(menu.findItem(R.id.toolbar_menu_item).isVisible)
    }

    /**
     * Depth-first: a Toolbar nested in an earlier child is found before one in a later sibling.
     */
    private fun toolbar(view: View): Toolbar? = when (view) {
        is Toolbar -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { toolbar(view.getChildAt(it)) }
        else -> null
    }
}
