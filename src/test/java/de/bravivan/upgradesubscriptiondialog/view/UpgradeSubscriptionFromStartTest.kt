/*
 * Flags the member with visitorListNeedsUpgrade, reaches the main screen, opens the lists tab and
 * taps the visitors teaser. It then finds the showing UpgradeSubscriptionDialogFragment anywhere
 * in the fragment tree and taps its contact button. The expected URL is read from the translator's
 * contactFormUrl, so the test follows whatever the translations hold. The flag is removed in
 * finally, so later tests see the member without it.
 */
package de.bravivan.upgradesubscriptiondialog.view

import android.content.Intent
import androidx.fragment.app.FragmentManager
import app.R
import androidx.test.core.app.ApplicationProvider
import de.bravivan.app.main.view.MainActivity
import de.bravivan.messenger.app.MessengerApp
import de.bravivan.messenger.splash.StartTestSupport
import de.bravivan.messenger.splash.StartTestSupport.await
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import translations.TranslationKeys

/**
 * From the start: a member whose subscription lacks the visitor list gets the upgrade teaser
 * on the lists tab's visitors page; a tap opens the upgrade-subscription dialog by the main graph's
 * destination, whose "contact customer service" opens the contact form in the browser.
 */
@RunWith(RobolectricTestRunner::class)
class UpgradeSubscriptionFromStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun visitorsUpgradeTeaserOpensTheDialogAndItsContactForm() {
        val anna = StartTestSupport.backend.store.memberByEmail("anna@example.com")!!
        anna.attributes["visitorListNeedsUpgrade"] = JsonPrimitive(true)
        try {
            StartTestSupport.storeLogin("anna@example.com", "anna-secret")
            val main = Robolectric.buildActivity(MainActivity::class.java, StartTestSupport.startToMainScreen()).setup().get()
            StartTestSupport.openTab(main, R.id.addMatchesFragment)
            val teaser = "Upgrade your membership to see all visitors"
            await { teaser in StartTestSupport.texts(main) }
            StartTestSupport.click(main, teaser)

            var dialog: UpgradeSubscriptionDialogFragment? = null
            // The fragment can exist before its dialog shows, so each try repeats the search until
            // the dialog is showing; the fragment found is kept for the steps below.
            await { dialog = find(main.supportFragmentManager); dialog?.dialog?.isShowing == true }
            val window = dialog!!.dialog!!.window!!.decorView
            await { "Contact customer service" in StartTestSupport.texts(window) }
            StartTestSupport.click(window, "Contact customer service")

            val app = ApplicationProvider.getApplicationContext<MessengerApp>()
            val formUrl = app.applicationScopeComponent.translator().getTranslation(TranslationKeys.contactFormUrl)
            var browser: Intent? = null
            // Each try drains the application's queue of started activities and keeps the first
            // VIEW intent; intents that are not VIEW are dropped from the queue.
            await { browser = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }; browser != null }
            assertEquals(formUrl, browser!!.dataString)
        } finally {
            anna.attributes.remove("visitorListNeedsUpgrade")
        }
    }

    /**
     * Searches depth first: a fragment is returned if it is the dialog, otherwise its child
     * fragments are searched; the result is null when no level holds one.
     */
    private fun find(manager: FragmentManager): UpgradeSubscriptionDialogFragment? =
        manager.fragments.firstNotNullOfOrNull { it as? UpgradeSubscriptionDialogFragment ?: find(it.childFragmentManager) }
}
