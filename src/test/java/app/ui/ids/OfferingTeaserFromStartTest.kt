/*
 * Robolectric test of the offering teaser on the main screen. A premium discount is seeded at the
 * backend, MainActivity is built from the start intent, and the teaser ViewModel is fetched
 * through the activity's ViewModelProvider. The test waits for the WithDiscount state and checks
 * its percentage and end time. It then clicks the teaser and searches the started activities for
 * PaywallActivity.
 */
package app.ui.ids

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import de.bravivan.app.main.view.MainActivity
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.messenger.splash.StartTestSupport
import de.bravivan.messenger.splash.StartTestSupport.await
import de.bravivan.offeringteaser.model.OfferingTeaser
import de.bravivan.offeringteaser.model.OfferingTeaserUiEvent
import de.bravivan.paywall.funnel.view.PaywallActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

/**
 * From the start: the main screen's offering teaser (the application graph's
 * [OfferingTeaserViewModelImpl]) loads the server's offer, here a premium discount of 30 % ending in
 * two hours; a tap on the teaser opens the paywall through the main screen. Nothing is bought.
 */
@RunWith(RobolectricTestRunner::class)
class OfferingTeaserFromStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    /**
     * A getter, so each use reads the backend's current store.
     */
    private val store get() = StartTestSupport.backend.store

    @Test
    fun theMainScreensTeaserShowsTheDiscountAndOpensThePaywall() {
        val validThru = StartTestSupport.offerAnnaPremiumDiscount()
        try {
            showsTheDiscountAndOpensThePaywall(validThru)
        } finally {
            // Runs even on failure, so the discount does not stay on M000001's record in the
            // shared backend for later tests.
            store.member("M000001")!!.attributes.remove("premiumDiscount")
        }
    }

    private fun showsTheDiscountAndOpensThePaywall(validThru: Long) {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val main = Robolectric.buildActivity(MainActivity::class.java, StartTestSupport.startToMainScreen()).setup().get()
        val teaser = ViewModelProvider(main)[offering.OfferingTeaserViewModel::class.java] as OfferingTeaserViewModelImpl
        // A no-op observer still makes isVisible active for the activity's lifecycle.
        teaser.isVisible.observe(main) {}

        await { teaser.uiState.value is OfferingTeaser.WithDiscount }
        val shown = teaser.uiState.value as OfferingTeaser.WithDiscount
        assertEquals("30 %", shown.discountPercentage)
        // The offer's end time comes back as a Date built from the same milliseconds.
        assertEquals(Date(validThru), shown.timeLeftAt)

        teaser.setPaywallOrigin(PaywallOrigin.MatchList)
        teaser.onUiEvent(OfferingTeaserUiEvent.OnOfferingTeaserClickedEvent)
        val application = shadowOf(main.application)
        var paywall: Intent? = null
        // generateSequence pops started intents until null, so unrelated intents are consumed and
        // the await retries until a paywall intent appears.
        await { paywall = generateSequence { application.nextStartedActivity }.firstOrNull { it.component?.className == PaywallActivity::class.java.name }; paywall != null }
        assertEquals(PaywallOrigin.MatchList, paywall!!.getParcelableExtra<PaywallOrigin>("origin"))
    }
}
