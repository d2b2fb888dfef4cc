package de.bravivan.paywall.inapppurchase.view

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import de.bravivan.app.main.view.MainActivity
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.messenger.splash.StartTestSupport
import de.bravivan.paywall.funnel.view.PaywallActivity
import kotlinx.coroutines.launch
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
import org.robolectric.shadows.ShadowSystemClock
import res.R
import stubs.backend.endpoints.PaymentEndpoints
import timber.log.Timber
import java.time.Duration

/**
 * Job 105 from the main screen: the server offers the in-app paywall; on a device with Play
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
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // As the main screen opens it: the builder loads the offer, asking the store on the main thread.
        var intent: Intent? = null
        main.lifecycleScope.launch { intent = main.paywallBuilder.build(main, PaywallOrigin.MatchList) }
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end && intent == null) {
            // The store connection waits 100 ms between its attempts on the main thread.
            ShadowSystemClock.advanceBy(Duration.ofMillis(100))
            repeat(50) { shadowOf(Looper.getMainLooper()).runOneTask() }
            Thread.sleep(20)
        }
        val paywall = Robolectric.buildActivity(PaywallActivity::class.java, intent!!).setup().get()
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
