/*
 * Robolectric test of the conversation link. The link is opened as M000001 with the chiffre
 * M000002. The test then waits until the nav host's primary fragment is the conversation screen,
 * and checks both the destination and the conversation id held by that screen's view model.
 */
package de.bravivan.messaging.screen.domain

import chats.R as ChatsR
import de.bravivan.messaging.screen.view.ConversationFragment
import de.bravivan.messaging.screen.view.ConversationTestSupport
import de.bravivan.messaging.screen.view.ConversationTestSupport.await
import de.bravivan.messenger.splash.StartTestSupport
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The conversation link: /conversation?chiffre=... of the backend's host opens the app's link screen, which
 * resolves it through the Application's graph to the main screen showing that conversation.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationDeepLinkTest {

    /**
     * Reading StartTestSupport.backend before the test starts the shared backend that the link is
     * resolved against.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun conversationLinkOpensTheConversation() {
        // The chiffre in the link's query is the value that must end up as the conversation id
        // below.
        val (main, navHost) = StartTestSupport.openLinkAsAnna("conversation?chiffre=M000002")
        // The cast with as? returns null while another destination is still primary, which keeps
        // await polling.
        val conversation = await { navHost.childFragmentManager.primaryNavigationFragment as? ConversationFragment }
        assertEquals(ChatsR.id.conversationFragment, navHost.navController.currentDestination?.id)
        assertEquals("M000002", ConversationTestSupport.viewModelOf(conversation).conversationId)
    }
}
