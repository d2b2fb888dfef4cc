package de.bravivan.paywall.funnel.view

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import de.bravivan.app.main.view.MainActivity
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.messenger.splash.StartTestSupport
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
 * From the start: the lists tab's visitors page offers a member without premium
 * the premium teaser, whose tap opens the paywall activity of the manifest for that origin. Without a store (Play Billing under Robolectric)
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

        /** From the launcher to the main screen, whose visitors page's premium teaser starts the paywall; returns its intent. */
        fun paywallFromVisitorsTeaser(): Intent {
            StartTestSupport.storeLogin("anna@example.com", "anna-secret")
            val main = Robolectric.buildActivity(MainActivity::class.java, StartTestSupport.startToMainScreen()).setup().get()
            StartTestSupport.openTab(main, R.id.addMatchesFragment)
            val teaser = "See who visited you with Premium"
            StartTestSupport.await { teaser in StartTestSupport.texts(main) }
            StartTestSupport.click(main, teaser)
            var paywall: Intent? = null
            StartTestSupport.await {
                paywall = generateSequence { shadowOf(main.application).nextStartedActivity }
                    .firstOrNull { it.component?.className == PaywallActivity::class.java.name }
                paywall != null
            }
            return paywall!!
        }

        /** Opens the paywall [intent] leads to and waits for the web paywall to load the server's paywall link. */
        fun openWebPaywall(intent: Intent): Pair<PaywallActivity, WebView> {
            val paywall = Robolectric.buildActivity(PaywallActivity::class.java, intent).setup().get()
            val navHost = paywall.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
            runUntil { navHost.navController.currentDestination?.id != R.id.paywallEntryPointFragment }
            assertEquals(R.id.hybridPaywallFragment, navHost.navController.currentDestination?.id)

            val view = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
            val web = view.requireViewById<WebView>(R.id.webView)
            runUntil { shadowOf(web).lastLoadedUrl != null }
            // The page's layout binding is bound to the view model: no error while the page loads.
            assertEquals(View.GONE, view.requireViewById<View>(R.id.errorContainer).visibility)
            assertEquals("http://127.0.0.1/paywall/web?type=SUBSCRIPTION&origin=", shadowOf(web).lastLoadedUrl)
            return paywall to web
        }

        /** The next activity the paywall starts, once it has started one within the minute. */
        fun awaitStartedActivity(paywall: PaywallActivity): Intent? {
            var started: Intent? = null
            runUntil { started = shadowOf(paywall).nextStartedActivity; started != null }
            return started
        }

        /** Runs the main looper's tasks, 50 at a time, until [done] or two minutes have passed. */
        private fun runUntil(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 120_000
            while (System.currentTimeMillis() < end && !done()) {
                repeat(50) { shadowOf(Looper.getMainLooper()).runOneTask() }
                Thread.sleep(20)
            }
        }
    }

    @Test
    fun visitorsTeaserOpensThePaywallForItsOrigin() {
        val intent = paywallFromVisitorsTeaser()
        assertEquals(PaywallOrigin.BlurredVisitor, intent.getParcelableExtra<PaywallOrigin>("origin"))

        val (paywall, web) = openWebPaywall(intent)
        assertTrue(PaymentEndpoints.payments(StartTestSupport.backend.store).purchases.isEmpty())

        // A mail link of the page opens the mail app, addressed to the link's address.
        @Suppress("DEPRECATION")
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "mailto:help@example.com")
        val mail = awaitStartedActivity(paywall)
        assertEquals(Intent.ACTION_SEND, mail?.action)
        assertEquals(listOf("help@example.com"), mail?.getStringArrayExtra(Intent.EXTRA_EMAIL)?.toList())
    }
}
