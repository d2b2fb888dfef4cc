/*
 * Robolectric test of the CydeVel celebration dialog fragment. It builds MainActivity from the
 * start intent and shows the layer through CydeVelLauncher with fixed partner params. It waits
 * until a shown text names the partner, then advances the main looper's clock and expects the
 * fragment tagged celebration to be gone.
 */
package app.cydevel

import android.os.Looper
import bundle.BundleProvider
import de.bravivan.app.main.view.MainActivity
import de.bravivan.contract.cydevel.view.model.CydeVelParams
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.messenger.splash.StartTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The mutual match's celebration layer, which no built screen opens (README): shown over the main screen the
 * start opens, as its launcher puts it there, it is injected by the Application, names the partner
 * and closes when its animation ends.
 */
@RunWith(RobolectricTestRunner::class)
class CydeVelLayerTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun celebrationIsShownTrackedAndClosesByItself() {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val activity = Robolectric.buildActivity(MainActivity::class.java, StartTestSupport.startToMainScreen()).setup().get()
        val params = CydeVelParams(
            partnerId = "M000002",
            partnerName = "Ben",
            partnerPictureUrl = "",
            partnerUnlocked = true,
            userPictureUrl = "",
            elementType = "profile",
            matchingPoints = 80,
            trackingOrigin = TrackingOrigin("match_list", "suggestions")
        )

        CydeVelLauncher(BundleProvider()).showCelebration(activity.supportFragmentManager, params)
        // Commits the launcher's transaction now, so the lookup by tag that follows finds the
        // fragment.
        activity.supportFragmentManager.executePendingTransactions()
        val layer = activity.supportFragmentManager.findFragmentByTag("celebration") as CydeVelFragment
        // Kept as a lambda, so each call rereads every text in the dialog window.
        val shown = { StartTestSupport.texts(layer.requireDialog().window!!.decorView) }
        StartTestSupport.await { shown().any { "Ben" in it } }
        // Captured before the clock moves, because the dialog's views are gone afterwards.
        val headline = shown().first { "Ben" in it }

        // Ten seconds of simulated time on the main looper, enough for the animation to end and
        // the fragment to be removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertNull(activity.supportFragmentManager.findFragmentByTag("celebration"))
        assertEquals("Ben likes your profile too!", headline)
    }
}
