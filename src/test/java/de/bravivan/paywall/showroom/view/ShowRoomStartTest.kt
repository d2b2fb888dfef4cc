package de.bravivan.paywall.showroom.view

import android.content.Context
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import de.bravivan.messenger.splash.StartTestSupport
import de.bravivan.paywall.funnel.view.PaywallActivity
import de.bravivan.paywall.funnel.view.PaywallStartTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import res.R
import stubs.backend.endpoints.PaymentEndpoints

/**
 * From the start (the visitors page's premium teaser): on a device with Play services the paywall's entry point asks the server for the offer;
 * the stand-in offers the showroom, so the paywall leads to the feature tour. Nothing is bought.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShowRoomStartTest.DeviceWithPlayServices::class])
class ShowRoomStartTest {

    /** The device has Play services (Robolectric's has none). */
    @Implements(GoogleApiAvailability::class)
    class DeviceWithPlayServices {
        @Implementation
        fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun paywallLeadsToTheShowroomTheServerOffers() {
        val intent = PaywallStartTest.paywallFromVisitorsTeaser()
        val paywall = Robolectric.buildActivity(PaywallActivity::class.java, intent).setup().get()
        val navHost = paywall.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        val end = System.currentTimeMillis() + 120_000
        while (System.currentTimeMillis() < end && navHost.navController.currentDestination?.id == R.id.paywallEntryPointFragment) {
            repeat(50) { shadowOf(Looper.getMainLooper()).runOneTask() }
            Thread.sleep(20)
        }
        assertEquals(R.id.showRoomFragment, navHost.navController.currentDestination?.id)

        val texts = StartTestSupport.texts(paywall)
        assertTrue(texts.toString(), "Write to everyone" in texts)
        assertTrue(PaymentEndpoints.payments(StartTestSupport.backend.store).purchases.isEmpty())
    }
}
