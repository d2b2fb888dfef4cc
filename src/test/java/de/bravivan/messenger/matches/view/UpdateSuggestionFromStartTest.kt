/*
 * Makes the onboarding endpoint offer an update and raises the member's aboutMeCount to 5. It then
 * opens the home list, waits for the decks and pauses and resumes for a second visit. The update
 * dialog is found by searching every fragment manager below the activity, and its positive button
 * is clicked. The test then reads the recorded starts until a VIEW intent appears and checks that
 * it points at the app's Play Store page. tearDown clears the update offer and puts back the
 * profile information saved when the instance was built.
 */
package de.bravivan.messenger.matches.view

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import de.bravivan.appupdate.updatesuggestion.view.UpdateSuggestionDialogFragment
import de.bravivan.messenger.app.MessengerApp
import de.bravivan.messenger.splash.StartTestSupport
import de.bravivan.messenger.splash.StartTestSupport.await
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.endpoints.OnboardingEndpoints

/** When the server offers an update, the home list's next visit shows the suggestion; "Update" opens the app's store page. */
@RunWith(RobolectricTestRunner::class)
class UpdateSuggestionFromStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    /**
     * A getter, so each access looks up the endpoint's state again in the shared store.
     */
    private val onboarding get() = OnboardingEndpoints.onboarding(StartTestSupport.backend.store)
    private val anna = StartTestSupport.backend.store.member("M000001")!!
    /**
     * Saved when each test instance is built, before the test changes it, so tearDown can put the
     * original back.
     */
    private val profileInformation = anna.attributes["profileInformation"] as JsonObject

    @After
    fun tearDown() {
        onboarding.updateInformation = null
        anna.attributes["profileInformation"] = profileInformation
    }

    @Test
    fun theHomeListOffersTheUpdateAndUpdateOpensTheStore() {
        // A non-null offer makes the server offer an update; tearDown sets it back to null.
        onboarding.updateInformation = Triple("New version", "Please update", "")
        // Half of the about-me questions answered: the list's earlier few-questions guidance stays away.
        anna.attributes["profileInformation"] = JsonObject(profileInformation + ("aboutMeCount" to JsonPrimitive(5)))
        val (controller, _) = HomeListTestSupport.openHome()
        val main = controller.get()
        // The first visit is the welcome dialog's; the suggestion comes on the next.
        HomeListTestSupport.awaitDecks(main)
        // Pausing and resuming makes the next visit, on which the suggestion is expected.
        controller.pause().resume()

        var suggestion: UpdateSuggestionDialogFragment? = null
        // The dialog fragment may sit in a child manager, so each poll searches the whole fragment
        // tree again.
        await { suggestion = find(main.supportFragmentManager); suggestion?.dialog?.isShowing == true }
        (suggestion!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val app = ApplicationProvider.getApplicationContext<MessengerApp>()
        var store: Intent? = null
        // Reads recorded starts until a VIEW intent appears; any other start read on the way is
        // used up.
        await { store = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }; store != null }
        // The link is built from the app's own package name.
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", store!!.dataString)
    }

    /**
     * Depth-first search: each fragment is checked itself, then its child manager, and the first
     * match is returned.
     */
    private fun find(manager: FragmentManager): UpdateSuggestionDialogFragment? =
        manager.fragments.firstNotNullOfOrNull { it as? UpdateSuggestionDialogFragment ?: find(it.childFragmentManager) }
}
