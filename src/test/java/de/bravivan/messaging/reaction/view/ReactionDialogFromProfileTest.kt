/*
 * Robolectric tests of the reaction dialog that opens after liking a partner's profile.
 * likeDavidFromTheLists opens M000004's profile through the favorites, waits until the profile has
 * loaded, and sends the like event. It then returns the nav host and the dialog that appears. Each
 * test takes the dialog's view model, waits for the right blocker or teaser state, and checks
 * either the message stored by the backend, the paywall start, or the recorded unlock. Member
 * attributes and payment records are changed in the shared store and restored in finally, so that
 * later tests see the original member.
 */
package de.bravivan.messaging.reaction.view

import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.R
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.messaging.screen.view.ConversationTestSupport
import de.bravivan.messaging.screen.view.ConversationTestSupport.await
import de.bravivan.messenger.splash.StartTestSupport
import de.bravivan.contract.messaging.base.view.model.MonetizationTeaserType
import de.bravivan.reaction.view.model.ReactionUiEvent
import de.bravivan.paywall.funnel.view.PaywallActivity
import de.bravivan.quatevel.core.view.IxteToDialogFragment
import kotlinx.serialization.json.JsonPrimitive
import matchprofile.MatchProfileViewModel
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.endpoints.MessagingEndpoints
import stubs.backend.endpoints.PaymentEndpoints

/**
 * From the main screen: a premium member likes a partner's profile from the lists tab; the like,
 * answered with a request conversation, opens the reaction dialog, whose comment goes to the partner as
 * a text message and closes the dialog; without the free-text right the comment input leads to the paywall.
 */
@RunWith(RobolectricTestRunner::class)
class ReactionDialogFromProfileTest {

    /**
     * Reading StartTestSupport.backend before any test starts the shared backend once for this
     * class.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    /**
     * The getter reads the store again on each access instead of keeping a copy from construction.
     */
    private val store get() = StartTestSupport.backend.store

    @Test
    fun aCommentOnALikeReachesThePartner() {
        val anna = store.member("M000001")!!
        anna.attributes["premium"] = JsonPrimitive(true)
        try {
            val (navHost, dialog) = likeDavidFromTheLists()
            // ViewModelProvider with the dialog as its owner returns the instance scoped to that
            // dialog, so the test sees the same state the dialog shows.
            val reaction = ViewModelProvider(dialog)[QuestionnaireNavigator::class.java]
            // The input is usable only after the premium attribute has been read into the state,
            // so writing before this could hit the blocker.
            await { reaction.uiState.value.takeIf { !it.showFreeTextBlocker } }
            ConversationTestSupport.writeAndSend(dialog.requireView() as ViewGroup, "Your profile made me smile, David!")

            // The wait returns null until the last stored message between M000001 and M000004 is
            // of type TEXT.
            val comment = await { MessagingEndpoints.conversation(store, "M000001", "M000004").lastOrNull()?.takeIf { it.type == "TEXT" } }
            assertEquals("Your profile made me smile, David!", comment.text)
            // takeIf turns false into null, so await keeps polling until the dialog has been
            // removed. The same idiom turns other boolean waits into non-null results below.
            await { navHost.childFragmentManager.fragments.none { it is ReactionDialogFragment }.takeIf { it } }
        } finally {
            anna.attributes.remove("premium")
        }
    }

    /** Without the free-text right the input is blocked with the premium teaser; tapping it opens the paywall. */
    @Test
    fun aMemberWithoutFreeTextIsSentToThePaywall() {
        val (_, dialog) = likeDavidFromTheLists()
        val reaction = ViewModelProvider(dialog)[QuestionnaireNavigator::class.java]
        // The count is taken before the tap, so the last assertion proves that tapping the blocker
        // sent nothing.
        val sent = MessagingEndpoints.conversation(store, "M000001", "M000004").size
        // The teaser type starts as NO_TEASER, so the wait lasts until the dialog has decided
        // which teaser to show.
        val state = await { reaction.uiState.value.takeIf { it.teaserType != MonetizationTeaserType.NO_TEASER } }
        assertEquals(MonetizationTeaserType.PREMIUM_TEASER, state.teaserType)
        assertEquals(true, state.showFreeTextBlocker)

        reaction.onUiEvent(ReactionUiEvent.OnTextBlockedClicked)

        assertEquals(PaywallActivity::class.java.name, StartTestSupport.awaitNextStartedActivity().component?.className)
        assertEquals(sent, MessagingEndpoints.conversation(store, "M000001", "M000004").size)
    }

    /** With a match unlock to redeem for free text, the blocked input opens the unlock dialog, which unlocks David. */
    @Test
    fun aMemberWithAnUnlockToRedeemUnlocksThePartner() {
        val anna = store.member("M000001")!!
        // The freetextMitigation value set here is what makes the blocked input lead to the unlock
        // dialog instead of the paywall.
        anna.attributes["freetextMitigation"] = JsonPrimitive("REDEEM_MATCH_UNLOCK")
        try {
            val (_, dialog) = likeDavidFromTheLists()
            val reaction = ViewModelProvider(dialog)[QuestionnaireNavigator::class.java]
            await { reaction.uiState.value.showFreeTextBlocker.takeIf { it } }

            reaction.onUiEvent(ReactionUiEvent.OnTextBlockedClicked)

            // The unlock dialog is a child of the reaction dialog, not of the nav host.
            val unlock = await { dialog.childFragmentManager.fragments.filterIsInstance<IxteToDialogFragment>().singleOrNull() }
            // The button text is drawn after the dialog's view exists, so it is awaited before the
            // click.
            await { ("Unlock now" in StartTestSupport.texts(unlock.requireView())).takeIf { it } }
            StartTestSupport.click(unlock.requireView(), "Unlock now")

            val unlocked = await { PaymentEndpoints.payments(store).unlockedProfiles["M000001"]?.lastOrNull() }
            // The unlock is recorded as a pair of the partner's chiffre and the reason
            // "reaction_with_comment".
            assertEquals("M000004" to "reaction_with_comment", unlocked)
        } finally {
            anna.attributes.remove("freetextMitigation")
            // The unlock pair is removed and the spent count is decremented, and computeIfPresent
            // does nothing when no count exists for M000001. This returns the payment records to
            // their earlier state for the other tests.
            PaymentEndpoints.payments(store).unlockedProfiles["M000001"]?.remove("M000004" to "reaction_with_comment")
            PaymentEndpoints.payments(store).spentUnlocks.computeIfPresent("M000001") { _, spent -> spent - 1 }
        }
    }

    /** Logs in as Anna, opens David's profile from her favorites and likes it: the reaction dialog opens. */
    private fun likeDavidFromTheLists(): Pair<NavHostFragment, ReactionDialogFragment> {
        val (_, navHost) = StartTestSupport.openFavoriteProfileAsAnna("M000004")
        val profile = ViewModelProvider(navHost.childFragmentManager.primaryNavigationFragment!!)[MatchProfileViewModel::class.java]
        // Liking before the profile state has loaded could send the event to an empty profile. The
        // menu_remove_partner item appearing in the menu is the condition waited on.
        await { profile.uiStateFlow.value.menuConfiguration.menuItems.any { it.itemId == R.id.menu_remove_partner }.takeIf { it } }

        profile.onUiEvent(MatchProfileUiEvent.LikeProfileClicked)

        return navHost to await { navHost.childFragmentManager.fragments.filterIsInstance<ReactionDialogFragment>().singleOrNull() }
    }
}
