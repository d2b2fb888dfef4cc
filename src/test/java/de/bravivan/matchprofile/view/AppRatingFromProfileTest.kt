/*
 * Checks that leaving the messaging sheet on a partner's profile, after a reply, shows the app
 * rating intro. Setup marks M000001 premium, adds an incoming message from M000003 and stores the
 * debug toggle for long installation time. The test opens the profile, opens the chat sheet
 * through the view model, sends a reply and waits until the server has it and the chat lists it.
 * It then dismisses the sheet and searches the whole fragment tree for the intro dialog. The
 * premium flag is removed in finally.
 */
package de.bravivan.matchprofile.view

import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.binding.AppRatingIntroDialog
import chat.LoadingStyle
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import de.bravivan.messaging.screen.view.ConversationTestSupport
import de.bravivan.messaging.screen.view.ConversationTestSupport.await
import de.bravivan.messaging.sheet.view.MessagingBottomSheetFragment
import de.bravivan.messenger.app.MessengerApp
import de.bravivan.messenger.splash.StartTestSupport
import de.bravivan.rating.domain.model.LongInstallationTimeToggle
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import matchprofile.MatchProfileViewModel
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.endpoints.MessagingEndpoints

/**
 * From a partner's profile: a premium member (with the developer settings' long-installation
 * toggle on) who answers a partner's message in the profile's messaging sheet and closes the sheet is
 * offered the app rating intro.
 */
@RunWith(RobolectricTestRunner::class)
class AppRatingFromProfileTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun leavingAConversationOnTheProfileOffersTheRating() {
        val store = StartTestSupport.backend.store
        val anna = store.member("M000001")!!
        // Premium is set before the profile opens, because the app reads the member's status when
        // it loads.
        anna.attributes["premium"] = JsonPrimitive(true)
        try {
            // The partner's message gives the conversation something to answer, so the sent text
            // is a reply.
            MessagingEndpoints.addMessage(store, "M000003", "M000001", "TEXT", text = "Hi Anna, how are you?")
            runBlocking {
                // runBlocking because the preferences store's setter suspends; the "debugToggle_"
                // prefix plus the toggle key is the key the developer setting is read from.
                ApplicationProvider.getApplicationContext<MessengerApp>().applicationScopeComponent.loginAndRegistrationDependencies()
                    .preferencesStore().setString("debugToggle_" + LongInstallationTimeToggle.key, "true")
            }
            val (activity, navHost) = StartTestSupport.openFavoriteProfileAsAnna("M000003")
            val profile = ViewModelProvider(navHost.childFragmentManager.primaryNavigationFragment!!)[MatchProfileViewModel::class.java]
            // The chat button event is only sent once the profile content has loaded.
            await { profile.uiStateFlow.value.listItems.takeIf { it.isNotEmpty() && MatchProfileElement.Loading !in it } }

            profile.onUiEvent(MatchProfileUiEvent.ChatButtonClicked)
            // await returns the first non-null value, so the sheet is the one
            // MessagingBottomSheetFragment among the nav host's children.
            val sheet = await { navHost.childFragmentManager.fragments.filterIsInstance<MessagingBottomSheetFragment>().singleOrNull() }
            // The chat view lives in the sheet's own child fragment manager.
            val chat = await { sheet.childFragmentManager.fragments.filterIsInstance<LoadingStyle>().singleOrNull()?.view as? ViewGroup }
            ConversationTestSupport.writeAndSend(chat, "Fine, thanks Clara!")
            // Waits until the server's last message in the conversation is from M000001, the reply
            // just sent.
            await { MessagingEndpoints.conversation(store, "M000001", "M000003").lastOrNull()?.takeIf { it.from == "M000001" } }
            // The rating counts the messages the app keeps; it keeps the sent one when it reloads the page and lists it.
            await { StartTestSupport.nodes(chat).firstOrNull { sent(it) } }
            // The dismiss has to come after the reply is listed, because the rating counts the
            // messages the app has kept.
            sheet.dismiss()

            // The intro counts only once its dialog is showing, not when the fragment is merely
            // added.
            await { intro(activity.supportFragmentManager)?.takeIf { it.dialog?.isShowing == true } }
        } finally {
            // Removes the key instead of setting it to false, which puts back the seeded state
            // that had no premium entry.
            anna.attributes.remove("premium")
        }
    }

    /**
     * Excluding nodes that have EditableText leaves out the input field, which may still hold the
     * same text.
     */
    private fun sent(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.EditableText) == null &&
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Fine, thanks Clara!" } == true

    /**
     * Searches depth first through the child fragment managers, because the intro may be added
     * below the top-level fragments.
     */
    private fun intro(manager: FragmentManager): AppRatingIntroDialog? =
        manager.fragments.firstNotNullOfOrNull { it as? AppRatingIntroDialog ?: intro(it.childFragmentManager) }
}
