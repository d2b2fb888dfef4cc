/*
 * Follows the launcher path to the main screen under Robolectric and checks the order of the
 * bottom tabs, the unread badge on the chats tab and the start destination of the navigation host.
 * The message must be put in the backend store and the login stored before startToMainScreen
 * builds the intent. That intent must name MainActivity before the activity is built from it.
 */
package de.bravivan.app.main.view

import androidx.navigation.fragment.NavHostFragment
import app.R
import chats.R as ChatsR
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.bravivan.messenger.splash.StartTestSupport
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import profile.R as ProfileR
import stubs.backend.endpoints.MessagingEndpoints
import requests.R as RequestsR

/**
 * From the launcher (past the consent layer) a logged-in member's main screen shows the bottom tabs (home, requests, chats, lists,
 * profile) over the navigation host, which opens the graph's first destination; the chats tab's
 * badge counts the messages not read yet (Ben's waiting message), as the stand-in's unread count answers.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // The value is discarded, so only the property's first access matters, and it happens
            // before any test runs.
            StartTestSupport.backend
        }
    }

    @Test
    fun memberSeesTheBottomTabsAndTheFirstDestination() {
        // Adds one text message between M000002 and M000001 before the screen starts, and the
        // badge check below expects it to read exactly 1.
        MessagingEndpoints.addMessage(StartTestSupport.backend.store, "M000002", "M000001", "TEXT", text = "Hi Anna!")
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val toMain = StartTestSupport.startToMainScreen()
        assertEquals(MainActivity::class.java.name, toMain.component?.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()

        val bottomNav = activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!
        val menu = bottomNav.menu
        // Reading the menu item by item checks the tabs' order as well as their ids, which come
        // from three modules' R classes.
        assertEquals(
            listOf(R.id.menuHome, RequestsR.id.requestsOverviewFragment, ChatsR.id.chatsOverviewFragment, R.id.addMatchesFragment, ProfileR.id.myProfileFragment),
            (0 until menu.size()).map { menu.getItem(it).itemId },
        )
        // The badge appears asynchronously, so await polls. getBadge gives null until a badge
        // exists, and the == true comparison turns that into false instead of failing.
        StartTestSupport.await { bottomNav.getBadge(ChatsR.id.chatsOverviewFragment)?.let { it.isVisible && it.number == 1 } == true }
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        assertEquals(R.id.menuHome, navHost.navController.currentDestination?.id)
    }
}
