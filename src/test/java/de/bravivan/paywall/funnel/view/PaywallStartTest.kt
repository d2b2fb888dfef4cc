package de.bravivan.paywall.funnel.view

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import de.bravivan.app.main.view.MainActivity
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.messenger.splash.StartTestSupport
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import res.R
import stubs.backend.endpoints.PaymentEndpoints

/**
 * Jobs 104 and 106: the main screen's paywall builder (from the application graph) opens the
 * paywall activity of the manifest for an origin. Without a store (Play Billing under Robolectric)
 * in-app purchase is unavailable, so the entry point leads to the fallback: the web paywall, which
 * loads the server's paywall link (the fallback carries no origin) and hands mail links to the mail
 * app. Nothing is bought.
 */
@RunWith(RobolectricTestRunner::class)
class PaywallStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun mainScreenOpensThePaywallForAnOrigin() {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val intent = runBlocking { main.paywallBuilder.build(main, PaywallOrigin.MatchList) }!!
        assertEquals(PaywallActivity::class.java.name, intent.component?.className)

        val paywall = Robolectric.buildActivity(PaywallActivity::class.java, intent).setup().get()
        val navHost = paywall.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end && navHost.navController.currentDestination?.id == R.id.paywallEntryPointFragment) {
            repeat(50) { shadowOf(Looper.getMainLooper()).runOneTask() }
            Thread.sleep(20)
        }
        assertEquals(R.id.hybridPaywallFragment, navHost.navController.currentDestination?.id)

        val web = navHost.childFragmentManager.primaryNavigationFragment!!.requireView() as WebView
        while (System.currentTimeMillis() < end && shadowOf(web).lastLoadedUrl == null) {
            repeat(50) { shadowOf(Looper.getMainLooper()).runOneTask() }
            Thread.sleep(20)
        }
        assertEquals("http://127.0.0.1/paywall/web?type=SUBSCRIPTION&origin=", shadowOf(web).lastLoadedUrl)
        assertTrue(PaymentEndpoints.payments(StartTestSupport.backend.store).purchases.isEmpty())

        // A mail link of the page opens the mail app, addressed to the link's address.
        @Suppress("DEPRECATION")
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "mailto:help@example.com")
        var mail: Intent? = null
        while (System.currentTimeMillis() < end && mail == null) {
            repeat(50) { shadowOf(Looper.getMainLooper()).runOneTask() }
            mail = shadowOf(paywall).nextStartedActivity
        }
        assertEquals(Intent.ACTION_SEND, mail?.action)
        assertEquals(listOf("help@example.com"), mail?.getStringArrayExtra(Intent.EXTRA_EMAIL)?.toList())
    }
}
