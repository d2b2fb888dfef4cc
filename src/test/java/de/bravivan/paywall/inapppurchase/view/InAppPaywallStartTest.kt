package de.bravivan.paywall.inapppurchase.view

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import de.bravivan.messenger.splash.StartTestSupport
import de.bravivan.paywall.funnel.view.PaywallActivity
import de.bravivan.paywall.funnel.view.PaywallStartTest
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import de.bravivan.paywall.showroom.view.ShowRoomStartTest
import org.robolectric.shadows.ShadowLog
import res.R
import stubs.backend.endpoints.PaymentEndpoints
import timber.log.Timber

/**
 * From the start (the visitors page's premium teaser): the server offers the in-app paywall; on a device with Play
 * services the paywall asks Play Billing (as served) for the offer's store products, which without a
 * store (Robolectric) it can't give, so the paywall falls back to the showroom. Nothing is bought.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShowRoomStartTest.DeviceWithPlayServices::class])
class InAppPaywallStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    private val store get() = StartTestSupport.backend.store

    @Test
    fun withoutAStoreTheInAppOfferFallsBackToTheShowroom() {
        store.member("M000001")!!.attributes["paywallType"] = JsonPrimitive("IAP")
        // The app's debug log (Timber, as in a debug build) says what it asks Play Billing for.
        Timber.plant(Timber.DebugTree())
        try {
            fallsBackToTheShowroom()
        } finally {
            Timber.uprootAll()
            store.member("M000001")!!.attributes.remove("paywallType")
        }
    }

    private fun fallsBackToTheShowroom() {
        // The teaser's paywall builder loads the offer, asking the store on the main thread.
        val intent = PaywallStartTest.paywallFromVisitorsTeaser()
        val end = System.currentTimeMillis() + 120_000
        val paywall = Robolectric.buildActivity(PaywallActivity::class.java, intent).setup().get()
        val navHost = paywall.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        while (System.currentTimeMillis() < end && navHost.navController.currentDestination?.id == R.id.paywallEntryPointFragment) {
            repeat(50) { shadowOf(Looper.getMainLooper()).runOneTask() }
            Thread.sleep(20)
        }
        assertEquals(R.id.showRoomFragment, navHost.navController.currentDestination?.id)

        val asked = ShadowLog.getLogsForTag("GooglePlayIAP").map { it.msg }
        assertTrue(asked.toString(), "trying to retrieve products: ${PaymentEndpoints.IAP_PRODUCTS}" in asked)
        assertTrue(PaymentEndpoints.payments(StartTestSupport.backend.store).purchases.isEmpty())
    }
}
