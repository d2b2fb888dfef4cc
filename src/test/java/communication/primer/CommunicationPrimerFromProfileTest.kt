/*
 * Robolectric test of the communication primer reached from the reaction dialog. It flags M000001
 * as premium and primer-required, without primer consent, then opens a favorite profile, likes it
 * and waits for the ReactionDialogFragment and its free-text blocker. With the choreographer
 * paused, it taps the blocker and finds the primer sheet among the dialog's children. It drives
 * the sheet's ViewModel through show and accept, then expects the blocker gone, the consent stored
 * and the sheet removed.
 */
package communication.primer

import androidx.lifecycle.ViewModelProvider
import app.R
import de.bravivan.communicationprimer.view.model.CommunicationPrimerUiState
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.messaging.primer.view.model.CommunicationPrimerUiEvent
import de.bravivan.messaging.reaction.view.QuestionnaireNavigator
import de.bravivan.messaging.reaction.view.ReactionDialogFragment
import de.bravivan.messaging.screen.view.ConversationTestSupport.await
import de.bravivan.messenger.splash.StartTestSupport
import de.bravivan.reaction.view.model.ReactionUiEvent
import kotlinx.serialization.json.JsonPrimitive
import matchprofile.MatchProfileViewModel
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * From the main screen: a premium member who has not read the safety tips likes David's profile;
 * in the reaction dialog her blocked comment input opens the communication primer with the server's
 * tips, and accepting them gives the primer consent, closes the primer and unblocks the input.
 */
@RunWith(RobolectricTestRunner::class)
class CommunicationPrimerFromProfileTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun theBlockedCommentOpensThePrimerWhoseAcceptUnblocksIt() {
        val anna = StartTestSupport.backend.store.member("M000001")!!
        anna.attributes["premium"] = JsonPrimitive(true)
        anna.attributes["primerRequired"] = JsonPrimitive(true)
        anna.consents.remove("communicationPrimer")
        // The finally block restores the flags and puts the consent back whether or not the test
        // passes.
        try {
            val (_, navHost) = StartTestSupport.openFavoriteProfileAsAnna("M000004")
            val profile = ViewModelProvider(navHost.childFragmentManager.primaryNavigationFragment!!)[MatchProfileViewModel::class.java]
            // The test treats the remove-partner menu entry as the sign that the profile has
            // loaded.
            await { profile.uiStateFlow.value.menuConfiguration.menuItems.any { it.itemId == R.id.menu_remove_partner }.takeIf { it } }
            profile.onUiEvent(MatchProfileUiEvent.LikeProfileClicked)
            val dialog = await { navHost.childFragmentManager.fragments.filterIsInstance<ReactionDialogFragment>().singleOrNull() }
            // The reaction dialog's ViewModel is obtained under the QuestionnaireNavigator class.
            val reaction = ViewModelProvider(dialog)[QuestionnaireNavigator::class.java]
            // takeIf turns false into null, so await keeps polling until the blocker is on.
            await { reaction.uiState.value.showFreeTextBlocker.takeIf { it } }

            // The primer's spinner turns until the web view reports the page drawn, which Robolectric's
            // web view never does; unpaused, each frame moves the clock and asks for the next at once, so
            // one looper idle never ends. Paused, frames come only as the clock is advanced.
            ShadowChoreographer.setPaused(true)
            // With frames 16 ms apart, each advance of the clock releases frames at that pace.
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
            reaction.onUiEvent(ReactionUiEvent.OnTextBlockedClicked)

            // The primer sheet is a child of the reaction dialog, not of the nav host.
            val sheet = await { dialog.childFragmentManager.fragments.filterIsInstance<CommunicationPrimerSheetFragment>().singleOrNull() }
            val primer = ViewModelProvider(sheet)[CommunicationPrimerViewModel::class.java]
            val tips = await { primer.uiState.value as? CommunicationPrimerUiState.RenderingHtmlInWebView }
            assertTrue(tips.htmlContent.contains("Stay safe while you chat"))
            // The web view reports the page drawn, then the sheet shows its buttons; accept is tapped.
            primer.onUiEvent(CommunicationPrimerUiEvent.OnShowWebContent)
            // Asserted with no await, so the buttons flag is set by the time onUiEvent returns.
            assertTrue(primer.uiState.value.bottomSheetFlags.areButtonsVisible)
            primer.onUiEvent(CommunicationPrimerUiEvent.OnCommunicationPrimerAccepted)

            await { (!reaction.uiState.value.showFreeTextBlocker).takeIf { it } }
            // The consent is read from the backend's member record, so it shows that the server
            // received it.
            assertTrue("communicationPrimer" in anna.consents)
            // The sheet must also be removed from the dialog's children.
            await { dialog.childFragmentManager.fragments.none { it is CommunicationPrimerSheetFragment }.takeIf { it } }
        } finally {
            anna.attributes.remove("premium")
            anna.attributes.remove("primerRequired")
            anna.consents.add("communicationPrimer")
        }
    }
}
