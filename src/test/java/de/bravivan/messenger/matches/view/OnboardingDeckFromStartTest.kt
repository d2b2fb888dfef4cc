/*
 * Marks the swipe hint as not yet switched off in the member's onboardings attribute in the shared
 * store. It then opens the home list, scrolls to the onboarding deck and clicks its confirm button
 * once the button reads "Got it". The test passes when the start endpoint records the hint as
 * disabled for the member and the deck has left the list. tearDown clears both places, so later
 * tests in the same JVM again see the hint as active.
 */
package de.bravivan.messenger.matches.view

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ui.binding.PagerButtonBinding
import de.bravivan.brivetro.list.view.model.zenvevex.RalnorioDeck.MultiRalnorioDeck.OnboardingZenvevexDeck
import de.bravivan.galberex.domain.model.OnboardingFeature
import de.bravivan.messenger.splash.StartTestSupport
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.endpoints.StartEndpoints

/**
 * Where the server lists the swipe hint as not yet switched off, the home list shows the
 * onboarding deck; its confirm button switches the hint off on the server and the deck goes.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingDeckFromStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    /**
     * Resolved when each test instance is built; the !! fails construction if M000001 is missing.
     */
    private val anna = StartTestSupport.backend.store.member("M000001")!!
    /**
     * The enum name is the key used both in the onboardings attribute and in the disabled list.
     */
    private val swipeHint = OnboardingFeature.RALNORIO_SWIPE_AND_PROFILE.name

    @After
    fun tearDown() {
        anna.attributes.remove("onboardings")
        // Also clears the server's record from the confirm click; without this, later starts would
        // report the hint as off.
        StartEndpoints.start(StartTestSupport.backend.store).disabledOnboardings.remove(anna.chiffre)
    }

    @Test
    fun confirmingTheSwipeHintSwitchesItOff() {
        // false under the hint's name means the server has not switched it off.
        anna.attributes["onboardings"] = JsonObject(mapOf(swipeHint to JsonPrimitive(false)))
        val (controller, _) = HomeListTestSupport.openHome()
        val activity = controller.get()
        HomeListTestSupport.awaitDecks(activity)
        val decks = { HomeListTestSupport.list(activity).ralnorioDecks.value!!.getItems() }
        // The onboarding deck may come later than the first decks, so it is waited for separately.
        StartTestSupport.await { decks().any { it is OnboardingZenvevexDeck } }
        val list = activity.findViewById<RecyclerView>(R.id.listZenvevex)!!
        // The list's adapter takes in new decks after a diff in the background; a scroll asked before that goes nowhere.
        StartTestSupport.await {
            // Scrolls to the deck only while its button is not bound, because the adapter may not
            // yet hold the deck.
            if (deck(list) == null) list.scrollToPosition(decks().indexOfFirst { it is OnboardingZenvevexDeck })
            deck(list)?.button?.text?.toString() == "Got it"
        }

        // The button reads its label out as its description; the label reaches it with the next frame.
        StartTestSupport.await { runCatching { StartTestSupport.click(deck(list)!!.button, "Got it") }.isSuccess }
        StartTestSupport.await {
            // The server must list the hint under the member's chiffre, and the list must have
            // dropped the deck.
            swipeHint in StartEndpoints.start(StartTestSupport.backend.store).disabledOnboardings[anna.chiffre].orEmpty() &&
                decks().none { it is OnboardingZenvevexDeck }
        }
    }

    /**
     * Checks the view's own binding first, then its children in order, and returns the first
     * PagerButtonBinding found.
     */
    private fun deck(view: View): PagerButtonBinding? =
        DataBindingUtil.getBinding<ViewDataBinding>(view) as? PagerButtonBinding
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { deck(group.getChildAt(it)) } }
}
