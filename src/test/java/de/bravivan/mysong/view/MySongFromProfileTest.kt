/*
 * Follows the song feature end to end from the launcher. Member M000001's configuration is loaded
 * with the song toggle on, then the own profile tab is opened and the song section is scrolled to.
 * The empty item opens the picker, a search for "coffee" runs, and the result is selected. The
 * test then checks that the member's mySong attribute in the backend store has the chosen track's
 * id and that the profile shows the song. The attribute is removed in finally so later tests start
 * without a song.
 */
package de.bravivan.mysong.view

import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import app.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.bravivan.app.main.view.MainActivity
import de.bravivan.messenger.splash.StartTestSupport
import androidx.test.core.app.ApplicationProvider
import de.bravivan.messenger.app.MessengerApp
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import profile.R as ProfileR

/**
 * From the launcher: with the song toggle on at the stand-in's remote configuration, the own
 * profile tab shows the song section; its empty item opens the song picker, a search finds the song,
 * selecting it saves it as the member's song and the picker closes onto the profile, which shows it.
 */
@RunWith(RobolectricTestRunner::class)
class MySongFromProfileTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Touching the lazy backend starts it before the Application of this class is created.
            StartTestSupport.backend
        }
    }

    @Test
    fun songChosenInThePickerShowsOnTheOwnProfile() {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        // The store's member object is kept so the saved song can be read from and removed in the
        // backend directly.
        val anna = StartTestSupport.backend.store.memberByEmail("anna@example.com")!!
        // The member's configuration (the toggle "mySong") as a login loads it (the stored login skips that load).
        runBlocking { ApplicationProvider.getApplicationContext<MessengerApp>().applicationScopeComponent.getUserConfigurationUseCase()(true) }
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java, StartTestSupport.startToMainScreen()).setup().get()
            // Setting selectedItemId switches tabs through the bottom navigation as a tap would,
            // which also leaves the home tab and unpauses frames.
            activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = ProfileR.id.myProfileFragment
            val navController = (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
            // The member id appearing among the visible texts is taken as the sign that the own
            // profile has loaded.
            StartTestSupport.await { "M000001" in StartTestSupport.texts(activity) }

            // The song section lies below the fold, so it is scrolled into view before its empty
            // item can be clicked.
            StartTestSupport.scrollTo(activity, "My song")
            StartTestSupport.click(activity, "Add your song")
            StartTestSupport.await { navController.currentDestination?.id == ProfileR.id.mySongPickerFragment }
            StartTestSupport.await { "Search for a song" in StartTestSupport.texts(activity) }
            StartTestSupport.click(activity, "Search for a song")
            // The search field appears after the click, so enterText first waits for a node with
            // SetText.
            enterText(activity, "coffee")
            StartTestSupport.await { "Morning Coffee" in StartTestSupport.texts(activity) }
            // The result row's click selects the song (its select button is read out as the row).
            StartTestSupport.click(activity, "Morning Coffee")

            StartTestSupport.await { navController.currentDestination?.id == ProfileR.id.myProfileFragment }
            // The saved attribute is a JSON object whose id must be the selected track's id. Its
            // absence gives null and fails the comparison.
            assertEquals(JsonPrimitive("track-3"), anna.attribute("mySong")?.jsonObject?.get("id"))
            // Serves as the final assertion: await throws if the profile never shows the song's
            // title.
            StartTestSupport.scrollTo(activity, "Morning Coffee")
        } finally {
            anna.attributes.remove("mySong")
        }
    }

    /** Types [text] into the screen's text field, as the keyboard would. */
    private fun enterText(activity: MainActivity, text: String) {
        // Same walk as StartTestSupport.nodes: every Compose root under view is laid out, and all
        // of its unmerged semantics nodes are collected.
        fun nodes(view: android.view.View): List<SemanticsNode> = when (view) {
            is ViewRootForTest -> view.measureAndLayoutForTest().let { all(view.semanticsOwner.unmergedRootSemanticsNode) }
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
            else -> emptyList()
        }
        StartTestSupport.await { nodes(activity.window.decorView).any { SemanticsActions.SetText in it.config } }
        // The first node in tree order that accepts SetText is taken as the search field. The
        // whole text is replaced in one action, not typed key by key.
        nodes(activity.window.decorView).first { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        // Idling lets the search triggered by the new text post its results before the caller's
        // next wait.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Pre-order walk of node and all its descendants.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
