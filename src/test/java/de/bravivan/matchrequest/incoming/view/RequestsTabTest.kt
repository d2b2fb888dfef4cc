/*
 * Checks the incoming match requests as member M000001: reached from the main screen's requests
 * tab, and from the incomingmatchrequestlist link. Each test first adds a message from another
 * member to the backend, so that sender appears as a request. The test then drives the screen's
 * view model directly: remove, openPremiumTeaser, openProfile or reply. Through awaitItems it
 * polls the view model's UI state until the list matches. The reply test grants premium for its
 * run and removes it in a finally block.
 */
package de.bravivan.matchrequest.incoming.view

import android.os.Looper
import android.view.ViewGroup
import chat.LoadingStyle
import de.bravivan.messaging.screen.view.ConversationTestSupport
import de.bravivan.messaging.sheet.view.MessagingBottomSheetFragment
import androidx.navigation.fragment.NavHostFragment
import app.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.bravivan.app.main.view.MainActivity
import de.bravivan.matchrequest.incoming.view.model.IncomingListItem
import de.bravivan.matchrequest.incoming.view.model.IxnoTroUiState
import de.bravivan.matchrequest.incoming.view.model.MessageItem
import de.bravivan.messenger.splash.StartTestSupport
import de.bravivan.paywall.funnel.view.PaywallActivity
import java.time.Duration
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import requests.R as RequestsR
import chats.R as ChatsR
import stubs.backend.endpoints.MessagingEndpoints

/**
 * On the main screen the requests tab opens the incoming match requests, loaded from the
 * server with their messages; removing one takes it off the list, the premium card opens the paywall. The /incomingmatchrequestlist link
 * opens them through the link screen; a sender's name opens her profile.
 */
@RunWith(RobolectricTestRunner::class)
class RequestsTabTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun requestsTabShowsTheIncomingRequests() {
        val store = StartTestSupport.backend.store
        // This message makes member M000002 show up as a request with exactly this one text
        // message.
        MessagingEndpoints.addMessage(store, "M000002", "M000001", "TEXT", text = "Hello from the requests tab")
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val activity = Robolectric.buildActivity(MainActivity::class.java, StartTestSupport.startToMainScreen()).setup().get()

        val bottomNav = activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!
        // Each tab keeps its own title: the requests part's and the chats part's.
        assertEquals("Requests", bottomNav.menu.findItem(RequestsR.id.requestsOverviewFragment).title)
        assertEquals("Chats", bottomNav.menu.findItem(ChatsR.id.chatsOverviewFragment).title)
        bottomNav.selectedItemId = RequestsR.id.requestsOverviewFragment
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // The tab's fragment is created asynchronously, so the test waits for it to become the nav
        // host's primary fragment before casting.
        StartTestSupport.await { navHost.childFragmentManager.primaryNavigationFragment is IxnoTroFragment }
        assertEquals(RequestsR.id.requestsOverviewFragment, navHost.navController.currentDestination?.id)
        val fragment = navHost.childFragmentManager.primaryNavigationFragment as IxnoTroFragment

        val ben = awaitItems(fragment).single { it.chiffre == "M000002" }
        assertEquals("Ben", ben.header.displayName)
        assertEquals(MessageItem.NormalTextMessage("Hello from the requests tab"), ben.messages.single())

        // Calls the view model directly rather than a button, then waits until the request leaves
        // the list.
        fragment.viewModel.remove("M000002")
        awaitItems(fragment) { items -> items.none { it.chiffre == "M000002" } }

        // The premium card between the requests opens the paywall (Anna is no premium member).
        fragment.viewModel.openPremiumTeaser()
        // The paywall is a separate activity, recognised by the class of the next started intent.
        assertEquals(PaywallActivity::class.java.name, StartTestSupport.awaitNextStartedActivity().component?.className)
    }

    @Test
    fun incomingRequestsLinkOpensTheRequests() {
        MessagingEndpoints.addMessage(StartTestSupport.backend.store, "M000003", "M000001", "TEXT", text = "Hello through the link")
        val (_, navHost) = StartTestSupport.openLinkAsAnna("incomingmatchrequestlist")
        var fragment: IxnoTroFragment? = null
        // The lambda assigns the captured var on each try and stops once the requests fragment is
        // primary.
        StartTestSupport.await { fragment = navHost.childFragmentManager.primaryNavigationFragment as? IxnoTroFragment; fragment != null }
        assertEquals(RequestsR.id.requestsOverviewFragment, navHost.navController.currentDestination?.id)
        val clara = awaitItems(fragment!!).single { it.chiffre == "M000003" }
        assertEquals("Clara", clara.header.displayName)

        // The sender's name opens her profile.
        fragment!!.viewModel.openProfile(clara)
        // The profile is a destination in the same navigation graph, so the wait checks the
        // current destination id.
        StartTestSupport.await { navHost.navController.currentDestination?.id == R.id.matchProfileFragment }
    }

    /** IxnoTro: a reply written in the request's messaging sheet takes the request off the incoming list. */
    @Test
    fun repliedRequestLeavesTheIncomingList() {
        MessagingEndpoints.addMessage(StartTestSupport.backend.store, "M000004", "M000001", "TEXT", text = "Hello from David")
        // Free text needs premium at the stand-in.
        val anna = StartTestSupport.backend.store.member("M000001")!!
        // Premium is granted only for this test; the finally block removes it even when the test
        // fails.
        anna.attributes["premium"] = JsonPrimitive(true)
        try {
            val (_, navHost) = StartTestSupport.openLinkAsAnna("incomingmatchrequestlist")
            var fragment: IxnoTroFragment? = null
            StartTestSupport.await { fragment = navHost.childFragmentManager.primaryNavigationFragment as? IxnoTroFragment; fragment != null }
            val david = awaitItems(fragment!!).single { it.chiffre == "M000004" }

            fragment!!.viewModel.reply(david)
            // The messaging sheet is a child of the nav host's fragment manager, and the chat
            // screen is inside the sheet, so both are looked up in turn.
            val sheet = ConversationTestSupport.await { navHost.childFragmentManager.fragments.filterIsInstance<MessagingBottomSheetFragment>().singleOrNull() }
            val chat = ConversationTestSupport.await { sheet.childFragmentManager.fragments.filterIsInstance<LoadingStyle>().singleOrNull()?.view as? ViewGroup }
            ConversationTestSupport.writeAndSend(chat, "Hi David, nice to hear from you!")

            // A sent reply must remove the request from the incoming list.
            awaitItems(fragment!!) { items -> items.none { it.chiffre == "M000004" } }
        } finally {
            anna.attributes.remove("premium")
        }
    }

    /**
     * Polls the view model's state, not the views. Content yields its request items, and any other
     * state yields an empty list. A Loading state never ends the wait: otherwise a "none"
     * predicate would already be met by the empty list shown while loading.
     */
    private fun awaitItems(
        fragment: IxnoTroFragment,
        done: (List<IncomingListItem.IxnoTroItem>) -> Boolean = { it.isNotEmpty() },
    ): List<IncomingListItem.IxnoTroItem> {
        val end = System.currentTimeMillis() + 120_000
        while (System.currentTimeMillis() < end) {
            // Advancing the clock lets the screen draw frames, and so collect the state.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            val state = fragment.viewModel.uiState.value
            val items = (state as? IxnoTroUiState.Content)?.dataSet?.filterIsInstance<IncomingListItem.IxnoTroItem>().orEmpty()
            if (state !is IxnoTroUiState.Loading && done(items)) return items
            Thread.sleep(10)
        }
        // The failure message carries the last state, so a stuck Loading can be told apart from an
        // error state.
        throw AssertionError("The incoming requests did not load: ${fragment.viewModel.uiState.value}")
    }
}
