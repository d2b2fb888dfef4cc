/*
 * Offers a premium discount to member M000001 and adds a bullet-point text and a profile
 * completeness of 80. It then opens favorite M000004's profile twice. The first opening must show
 * DiscountDialogFragment with its texts and a countdown that matches validThru, and its button
 * must start PaywallActivity with a DiscountLayer origin. The second opening must show a different
 * dialog and no discount fragment. The finally block removes the discount attribute even when the
 * checks fail.
 */
package de.bravivan.discountdialog.view

import android.content.Intent
import android.widget.TextView
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.messenger.splash.StartTestSupport
import de.bravivan.messenger.splash.StartTestSupport.await
import de.bravivan.paywall.funnel.view.PaywallActivity
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

/**
 * From the main screen: the server offers a showroom with a premium discount that ends in
 * two hours; opening a partner's profile from the lists shows the discount dialog, counting down to
 * the end, and its button opens the paywall for the discount layer. Nothing is bought. The dialog
 * counts the profiles opened: the next one shows the dialog next in line (Anna has no photo: the
 * photo layer) instead.
 */
@RunWith(RobolectricTestRunner::class)
class DiscountDialogFromProfileTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    private val store get() = StartTestSupport.backend.store

    @Test
    fun theProfileShowsTheDiscountDialogWhichOpensThePaywall() {
        // Returns the offer's end as epoch milliseconds, which is how the countdown check below
        // compares it with currentTimeMillis.
        val validThru = StartTestSupport.offerAnnaPremiumDiscount()
        val anna = store.member("M000001")!!
        // Map plus Pair builds a new map with the existing discount fields and bulletPointText
        // added or replaced, and it is wrapped back into a JsonObject.
        anna.attributes["premiumDiscount"] = JsonObject(anna.attributes["premiumDiscount"] as JsonObject + ("bulletPointText" to JsonPrimitive(LEGAL_TEXT)))
        // Replaces the whole profileInformation object with one that holds only completeness.
        anna.attributes["profileInformation"] = buildJsonObject { put("completeness", JsonPrimitive(80)) }
        try {
            showsTheDialogAndOpensThePaywall(validThru)
        } finally {
            // Removes only premiumDiscount, so the profileInformation set above stays in the
            // store.
            store.member("M000001")!!.attributes.remove("premiumDiscount")
        }
    }

    private fun showsTheDialogAndOpensThePaywall(validThru: Long) {
        val (activity, navHost) = StartTestSupport.openFavoriteProfileAsAnna("M000004")

        await { navHost.childFragmentManager.fragments.any { it is DiscountDialogFragment } }
        val dialog = navHost.childFragmentManager.fragments.filterIsInstance<DiscountDialogFragment>().single()
        // The dialog draws in its own window, so its texts are read from that window's decor view
        // instead of the activity's.
        val window = dialog.requireDialog().window!!.decorView
        // The dialog fills its content after it appears, so the percentage text marks that it is
        // complete.
        await { "30 %" in StartTestSupport.texts(window) }
        val texts = StartTestSupport.texts(window)
        assertTrue(texts.toString(), texts.containsAll(listOf("A discount for you", "Offer ends in", LEGAL_TEXT, "Get the offer")))
        // The countdown as the dialog reads the clock: under two hours left, to the second.
        val counter = texts.single { Regex("\\d\\d:\\d\\d:\\d\\d").matches(it) }
        // For example, with 7,170,500 ms left, toHours gives 1 and toMinutes gives 119. A counter
        // of "01:59:30" splits to hours 1 and minutes 59, because the seconds are dropped by the
        // two-part destructuring. That makes 119 minutes, a difference of 0, which is within 0..1.
        val left = validThru - System.currentTimeMillis()
        val (hours, minutes) = counter.split(":").map(String::toInt)
        assertEquals(TimeUnit.MILLISECONDS.toHours(left), hours.toLong())
        assertTrue(counter, TimeUnit.MILLISECONDS.toMinutes(left) - (hours * 60 + minutes) in 0..1)

        StartTestSupport.click(window, "Get the offer")
        val application = shadowOf(activity.application)
        var paywall: Intent? = null
        // generateSequence drains the application's recorded intents until it reaches null and
        // keeps the first PaywallActivity intent, discarding the others. The var carries the
        // result out of the lambda.
        await { paywall = generateSequence { application.nextStartedActivity }.firstOrNull { it.component?.className == PaywallActivity::class.java.name }; paywall != null }
        // The cast throws if the paywall was opened with any origin other than DiscountLayer.
        val origin = paywall!!.getParcelableExtra<PaywallOrigin>("origin") as PaywallOrigin.DiscountLayer
        assertEquals("INTERSTITIAL", origin.layer)

        val (_, second) = StartTestSupport.openFavoriteProfileAsAnna("M000004")
        // The second opening must bring up a plain dialog whose message asks for a photo.
        await { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text == "Add a photo to your profile to contact other members." }
        assertTrue(second.childFragmentManager.fragments.none { it is DiscountDialogFragment })
    }
}

/**
 * Used both for the attribute and for the check, so the dialog must show exactly the text the
 * server sent.
 */
private const val LEGAL_TEXT = "Cancel at any time."
