/*
 * Test that sets member M000001's paywallType to HYBRID on the shared backend store, goes from the
 * teaser to the paywall through the PaywallStartTest helpers, and checks the fallback web paywall
 * and its handling of a payment-app link. The attribute is removed in finally so later tests in
 * the process get the default offer. The DeviceWithPlayServices shadow makes Play services report
 * as available.
 */
package de.bravivan.paywall.hybrid.view

import android.content.Intent
import de.bravivan.messenger.splash.StartTestSupport
import de.bravivan.paywall.funnel.view.PaywallStartTest
import de.bravivan.paywall.showroom.view.ShowRoomStartTest
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.endpoints.PaymentEndpoints

/**
 * From the start (the visitors page's premium teaser): the server offers the web paywall (the stand-in's `paywallType`
 * HYBRID). The paywall builder asks the store whether alternative billing is allowed; without a
 * store it is not, so the builder opens the paywall as the fallback, the web paywall. A link of the
 * page to the external payment app (Telvivia) hands it to that app. Nothing is bought.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShowRoomStartTest.DeviceWithPlayServices::class])
class WebPaywallStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    /**
     * This is a getter, so each use reads the backend's current store.
     */
    private val store get() = StartTestSupport.backend.store

    @Test
    fun serverOfferLeadsToTheWebPaywallWhoseLinksOpenThePaymentApp() {
        store.member("M000001")!!.attributes["paywallType"] = JsonPrimitive("HYBRID")
        try {
            webPaywall()
        } finally {
            store.member("M000001")!!.attributes.remove("paywallType")
        }
    }

    private fun webPaywall() {
        val intent = PaywallStartTest.paywallFromVisitorsTeaser()
        // The paywall intent has to request the fallback through the open_fallback_PAYWALL extra;
        // an intent without the extra reads as false and fails.
        assertTrue(intent.getBooleanExtra("open_fallback_PAYWALL", false))

        val (paywall, web) = PaywallStartTest.openWebPaywall(intent)

        // The page's link to the payment app is not loaded in the page but handed to the app.
        @Suppress("DEPRECATION")
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "bepgenapp://payment?order=1"))
        val started = PaywallStartTest.awaitStartedActivity(paywall)
        // The link is started as an ACTION_VIEW intent whose data is the unchanged link.
        assertEquals(Intent.ACTION_VIEW, started?.action)
        assertEquals("bepgenapp://payment?order=1", started?.dataString)
        assertTrue(PaymentEndpoints.payments(store).purchases.isEmpty())
    }
}
