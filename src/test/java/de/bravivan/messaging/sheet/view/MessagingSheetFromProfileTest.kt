/*
 * Checks that a profile opened from favorites leads, through the chat button event, to a messaging
 * bottom sheet whose embedded chat can send a first message. It marks the logged-in member premium
 * in the backend store, opens the profile, waits for loaded list items and fires
 * ChatButtonClicked. It then finds the sheet and its child fragment's view and types through
 * ConversationTestSupport.writeAndSend. Success is read back from the store's conversation.
 */
package de.bravivan.messaging.sheet.view

import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import chat.LoadingStyle
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import de.bravivan.messaging.screen.view.ConversationTestSupport
import de.bravivan.messaging.screen.view.ConversationTestSupport.await
import de.bravivan.messenger.splash.StartTestSupport
import kotlinx.serialization.json.JsonPrimitive
import matchprofile.MatchProfileViewModel
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.endpoints.MessagingEndpoints

/**
 * From the main screen: on a partner's profile opened from the lists tab, the chat button opens the
 * messaging sheet, and a first message written there goes out by POST user/messages/text.
 */
@RunWith(RobolectricTestRunner::class)
class MessagingSheetFromProfileTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun chatButtonOnTheProfileSendsAFirstMessage() {
        val store = StartTestSupport.backend.store
        // Free text needs premium at the stand-in.
        store.member("M000001")!!.attributes["premium"] = JsonPrimitive(true)
        val (_, navHost) = StartTestSupport.openFavoriteProfileAsAnna("M000003")
        val profile = ViewModelProvider(navHost.childFragmentManager.primaryNavigationFragment!!)[MatchProfileViewModel::class.java]
        // Waits until the profile list is non-empty and holds no Loading element, so the chat
        // button event acts on a loaded profile.
        await { profile.uiStateFlow.value.listItems.takeIf { it.isNotEmpty() && MatchProfileElement.Loading !in it } }

        profile.onUiEvent(MatchProfileUiEvent.ChatButtonClicked)

        // singleOrNull keeps the wait going both while no sheet exists and while more than one is
        // attached.
        val sheet = await { navHost.childFragmentManager.fragments.filterIsInstance<MessagingBottomSheetFragment>().singleOrNull() }
        // The chat inside the sheet is a child fragment of type LoadingStyle; its root view is the
        // ViewGroup the Compose helpers search.
        val chat = await { sheet.childFragmentManager.fragments.filterIsInstance<LoadingStyle>().singleOrNull()?.view as? ViewGroup }
        ConversationTestSupport.writeAndSend(chat, "Hi Clara, I like your profile!")

        // Waits until the conversation between M000001 and M000003 has a last message with text,
        // then compares that text exactly.
        await { MessagingEndpoints.conversation(store, "M000001", "M000003").lastOrNull()?.text }
        assertEquals("Hi Clara, I like your profile!", MessagingEndpoints.conversation(store, "M000001", "M000003").last().text)
    }
}
