/*
 * Puts a matchUnlockDiscount object on member M000001's attributes, valid for one hour from now,
 * then opens M000004's profile from the favorites as that member. The profile's child fragment
 * manager should then hold a YourChoiceDialogFragment under its TAG. The test waits for the
 * dialog's window, checks its texts and taps the offer. The intent that starts PaywallActivity
 * must carry a DiscountLayer origin and the PREMIUM target. The discount is removed in finally,
 * whatever the outcome.
 */
package yourchoice

import android.content.Intent
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.matchprofile.view.MatchProfileFragment
import de.bravivan.messenger.splash.StartTestSupport
import de.bravivan.messenger.splash.StartTestSupport.await
import de.bravivan.paywall.funnel.view.PaywallActivity
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * From the main screen: the server's showroom carries a match-unlock discount; opening a
 * partner's profile from the lists shows the "your choice" layer over it, and choosing the
 * subscription opens the paywall for the discount layer with that target. Nothing is bought.
 */
@RunWith(RobolectricTestRunner::class)
class YourChoiceFromProfileTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    private val store get() = StartTestSupport.backend.store

    @Test
    fun theProfileShowsTheLayerWhoseChoiceOpensThePaywall() {
        store.member("M000001")!!.attributes["matchUnlockDiscount"] = buildJsonObject {
            put("dialogText", buildJsonObject {
                put("prefix", JsonPrimitive("Premium"))
                put("formattedAmount", JsonPrimitive("-50 %"))
                put("postfix", JsonPrimitive("this week"))
            })
            // validThruDate is in epoch milliseconds, one hour (3,600,000 ms) ahead, so the
            // discount stays valid while the test runs.
            put("validThruDate", JsonPrimitive(System.currentTimeMillis() + 3_600_000))
        }
        // The flow has its own method so that finally always removes the discount, also when an
        // assertion fails.
        try {
            showsTheLayerAndOpensThePaywall()
        } finally {
            store.member("M000001")!!.attributes.remove("matchUnlockDiscount")
        }
    }

    private fun showsTheLayerAndOpensThePaywall() {
        val (activity, navHost) = StartTestSupport.openFavoriteProfileAsAnna("M000004")
        // openFavoriteProfileAsAnna returns the activity and the nav host; at that point the
        // profile is the nav host's primary navigation fragment.
        val profile = navHost.childFragmentManager.primaryNavigationFragment as MatchProfileFragment

        await { profile.childFragmentManager.findFragmentByTag(YourChoiceDialogFragment.TAG) != null }
        val layer = profile.childFragmentManager.findFragmentByTag(YourChoiceDialogFragment.TAG) as YourChoiceDialogFragment
        // The fragment can be found by its tag before its dialog exists, so the test also waits
        // for the window.
        await { layer.dialog?.window != null }
        val window = layer.requireDialog().window!!.decorView
        // The offer's label shows the discount's prefix and postfix joined by a space.
        await { "Premium this week" in StartTestSupport.texts(window) }
        val texts = StartTestSupport.texts(window)
        assertTrue(texts.toString(), "A discount for you" in texts && "Unlock this profile" in texts)

        StartTestSupport.click(window, "Premium this week")
        val application = shadowOf(activity.application)
        var paywall: Intent? = null
        // Drains the application's started activities until the paywall's intent is found; the
        // intents before it are discarded.
        await { paywall = generateSequence { application.nextStartedActivity }.firstOrNull { it.component?.className == PaywallActivity::class.java.name }; paywall != null }
        assertTrue(paywall!!.getParcelableExtra<PaywallOrigin>("origin") is PaywallOrigin.DiscountLayer)
        assertEquals(PaywallProductTarget.PREMIUM, paywall!!.getSerializableExtra("paywall_target"))
    }
}
