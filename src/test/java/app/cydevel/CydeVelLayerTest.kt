package app.cydevel

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import bundle.BundleProvider
import de.bravivan.contract.cydevel.view.model.CydeVelParams
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.cydevel.view.model.CydeVelScreenViewEvent
import factory.handler.CallbackListener
import factory.handler.CallbackProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Job 44: the launcher shows the celebration layer of a mutual match, injected by the
 * application's component; the layer tracks its view and closes when its animation ends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CydeVelLayerTest.CelebrationApp::class)
class CydeVelLayerTest {

    class CelebrationApp : Application(), CallbackProvider {
        val tracked = mutableListOf<TrackingEvent>()

        private val translator = object : Translator {
            override fun getTranslation(resourceId: Int, vararg args: Any) = getString(resourceId, *args)
            override fun getTranslationOrFallback(resourceId: Int, resourceIdFallback: Int, vararg args: Any) = getTranslation(resourceId, *args)
            override fun getTranslationOrFallback(resourceId: Int, fallback: String, vararg args: Any) = getTranslation(resourceId, *args)
            override fun getTranslationOrFallback(key: String, fallback: String, vararg args: Any) = fallback
            override fun formatTranslatedStringOrIgnore(string: String, vararg args: Any) = string
        }

        override fun getCallback(): CallbackListener = DaggerCydeVelComponent.factory(translator, object : TrackEventUseCase {
            override fun invoke(trackingEvent: TrackingEvent) { tracked += trackingEvent }
        }).create()
    }

    @Test
    fun celebrationIsShownTrackedAndClosesByItself() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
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
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("celebration") is CydeVelFragment)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        val app = activity.application as CelebrationApp
        assertEquals(listOf(CydeVelScreenViewEvent("M000002", "profile", 80, "match_list", "suggestions")), app.tracked)
        assertNull(activity.supportFragmentManager.findFragmentByTag("celebration"))
    }
}
