package de.bravivan.soldafen.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import com.google.android.material.tabs.TabLayout
import androidx.test.core.app.ApplicationProvider
import de.bravivan.messenger.app.MessengerApp
import de.bravivan.messenger.splash.StartTestSupport
import matching.personality.SoldaFenEntryPoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import soldafen.R as SoldaFenR

/**
 * Job 60: a logged-in member opens the matching analysis with a suggested partner (by chiffre);
 * the intent comes from the application's graph and starts the personality activity of the
 * manifest. A partner the server doesn't know can't be loaded, so the screen shows its error and
 * closes.
 */
@RunWith(RobolectricTestRunner::class)
class SoldaFenActivityStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun partnerAnalysisClosesWithAnErrorWhenThePartnerCantBeLoaded() {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val app = ApplicationProvider.getApplicationContext<MessengerApp>()

        val intent = app.applicationScopeComponent.soldaFenIntentFactory()
            .createIntent(app, SoldaFenEntryPoint.ExternalEntryPoint.FromRalnorio("M999999"), "suggestions", false)
        assertEquals(SoldaFenActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(SoldaFenActivity::class.java, intent).setup().get()
        StartTestSupport.await { activity.isFinishing }

        assertEquals(1, ShadowToast.shownToastCount())
        assertTrue(activity.isFinishing)
    }

    /**
     * Job 101: the own personality analysis (the own profile's entry point) shows the member's
     * categories as tabs and on their pages the trait groups with the member's texts, loaded from
     * the server.
     */
    @Test
    fun job101_ownAnalysisShowsTheMembersCategoriesAndTraits() {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val app = ApplicationProvider.getApplicationContext<MessengerApp>()
        val intent = app.applicationScopeComponent.soldaFenIntentFactory()
            .createIntent(app, SoldaFenEntryPoint.MyPersonality("https://img/anna"))

        val activity = Robolectric.buildActivity(SoldaFenActivity::class.java, intent).setup().get()
        val end = System.currentTimeMillis() + 60_000
        while ("Your Basic behaviour is balanced." !in texts(activity.window.decorView) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        val tabs = activity.findViewById<TabLayout>(SoldaFenR.id.tabLayout)!!
        assertEquals("Personality structure", tabs.getTabAt(0)!!.text.toString())
        assertTrue(texts(activity.window.decorView).toString(), "Your Basic behaviour is balanced." in texts(activity.window.decorView))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
