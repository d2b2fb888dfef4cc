package de.bravivan.paywall.inapppurchase.view

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import android.app.Application
import de.bravivan.messenger.splash.StartTestSupport
import de.bravivan.paywall.funnel.view.PaywallActivity
import de.bravivan.paywall.funnel.view.PaywallStartTest
import de.bravivan.paywall.showroom.view.ShowRoomStartTest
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
import res.R
import stubs.backend.endpoints.PaymentEndpoints
import stubs.billing.StandInPlayStore

/**
 * From the start (the visitors page's premium teaser): the server offers the in-app paywall; on a device with
 * Play services and a store (the Play Store stand-in), Play Billing (as served) lists the offer's store products, so
 * the entry point leads to the in-app paywall. Nothing is bought.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShowRoomStartTest.DeviceWithPlayServices::class])
class InAppPaywallStoreTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    private val store get() = StartTestSupport.backend.store

    /** The device's Play Store: Play Billing finds its billing service and binds to the stand-in. */
    private fun installPlayStore(): StandInPlayStore {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val playStore = StandInPlayStore()
        val component = ComponentName(StandInPlayStore.PACKAGE, StandInPlayStore.SERVICE)
        val bind = Intent(StandInPlayStore.ACTION).setPackage(StandInPlayStore.PACKAGE)
        // Its service is found by the intent filter (Robolectric's per-intent overrides need a newer Guava than the app's).
        shadowOf(app.packageManager).addServiceIfNotPresent(component)
        shadowOf(app.packageManager).addIntentFilterForService(component, IntentFilter(StandInPlayStore.ACTION))
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(bind).setComponent(component), component, playStore)
        return playStore
    }

    @Test
    fun theStoreListsTheOfferedProductsOnTheInAppPaywall() {
        store.member("M000001")!!.attributes["paywallType"] = JsonPrimitive("IAP")
        try {
            val playStore = installPlayStore()
            val intent = PaywallStartTest.paywallFromVisitorsTeaser()
            val paywall = Robolectric.buildActivity(PaywallActivity::class.java, intent).setup().get()
            val navHost = paywall.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
            val end = System.currentTimeMillis() + 120_000
            while (System.currentTimeMillis() < end && navHost.navController.currentDestination?.id == R.id.paywallEntryPointFragment) {
                repeat(50) { shadowOf(Looper.getMainLooper()).runOneTask() }
                Thread.sleep(20)
            }
            assertTrue(playStore.asked.toString(), playStore.asked.containsAll(PaymentEndpoints.IAP_PRODUCTS))
            assertEquals(R.id.iapPaywallFragment, navHost.navController.currentDestination?.id)
            // The page shows the store's products on its tabs and, for the selected one, the legal text with its price.
            var texts = emptyList<String>()
            StartTestSupport.await { texts = StartTestSupport.texts(paywall); texts.any { "59,99 €" in it } }
            assertTrue(texts.toString(), texts.containsAll(listOf("3 months", "6 months")))
            assertTrue(texts.toString(), texts.any { it.startsWith("The subscription of 3 months for 59,99 €") })
            assertTrue(PaymentEndpoints.payments(StartTestSupport.backend.store).purchases.isEmpty())
        } finally {
            store.member("M000001")!!.attributes.remove("paywallType")
        }
    }
}
