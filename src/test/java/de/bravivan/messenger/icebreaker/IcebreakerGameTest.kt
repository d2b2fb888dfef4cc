/*
 * Plays the icebreaker activity through from the intents its factory builds, against the same
 * shared backend store the server endpoints write to. The first test has the server create a game,
 * waits until the screen's view model holds all of the game's image pairs, clicks the second image
 * of each pair and checks the picks the server stored. The second test first creates a game in the
 * same way and then opens the result intent for it. The shared store is read through
 * MessagingEndpoints.icebreakers, so games from earlier tests in the same JVM may still be there.
 */
package de.bravivan.messenger.icebreaker

import android.app.Application
import android.os.Looper
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.parship.android.R
import de.bravivan.icebreaker.result.view.IceBreakerResultFragment
import de.bravivan.messenger.splash.StartTestSupport
import ft.IceBreakerViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.endpoints.MessagingEndpoints

/**
 * The icebreaker game as its host starts it: signed in as Anna, the icebreaker activity opened with the intent the
 * messaging navigator's factory builds for a new game with Ben. The game is created at the server,
 * Anna picks one image of each pair, and her picks go out; the activity closes with its
 * "sent without an id" result.
 */
@RunWith(RobolectricTestRunner::class)
class IcebreakerGameTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Only the read matters: it runs once before the class's tests, so the backend is set
            // up before any activity is built.
            StartTestSupport.backend
        }
    }

    @Test
    fun picksOfANewGameGoToTheServer() {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        // The main screen is reached first so the login is resolved before the icebreaker activity
        // calls the server.
        StartTestSupport.startToMainScreen()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Builds the same intent the host uses for a new game with member M000002.
        val intent = IcebreakerActivityIntentFactoryImpl().createIntent(app, "M000002", "")
        val activity = Robolectric.buildActivity(IcebreakerActivity::class.java, intent).setup().get()
        // The game's screen is the nav host's primary fragment; both casts fail the test at once
        // if the layout changes.
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.content_frame) as NavHostFragment
        val fragment = navHost.childFragmentManager.primaryNavigationFragment as IceBreakerFragment
        val games = MessagingEndpoints.icebreakers(StartTestSupport.backend.store)
        // Creating the game is asynchronous; this waits until the store holds a game from M000001
        // to M000002.
        StartTestSupport.await { games.values.any { it.initiator == "M000001" && it.partner == "M000002" } }
        // Of all games started by M000001, the last one in the map's order is taken. A game left
        // by an earlier test could otherwise be picked.
        val game = games.values.last { it.initiator == "M000001" }
        // The game's pairs reach the screen's view model before the first pick.
        StartTestSupport.await { ViewModelProvider(fragment)[IceBreakerViewModel::class.java].imagePairs.size == game.imagePairs.size }

        // One click per pair. Idling the looper after each click lets the screen move on to the
        // next pair before the next click.
        repeat(game.imagePairs.size) {
            fragment.requireView().findViewById<ImageView>(R.id.secondImageView)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        StartTestSupport.await { activity.isFinishing }
        // Each pick is index 1, the second image, so for example three pairs give [1, 1, 1] stored
        // under M000001.
        assertEquals(List(game.imagePairs.size) { 1 }, game.selections["M000001"])
        // The result code is set before finishing, so it can only be read reliably once
        // isFinishing is true.
        assertEquals(-9999, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aFinishedGameOpensOnItsResult() {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        StartTestSupport.startToMainScreen()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // This activity only serves to make the server create a game; it is finished once the
        // store holds that game.
        val newGame = Robolectric.buildActivity(IcebreakerActivity::class.java, IcebreakerActivityIntentFactoryImpl().createIntent(app, "M000002", "")).setup().get()
        val games = MessagingEndpoints.icebreakers(StartTestSupport.backend.store)
        StartTestSupport.await { games.values.any { it.initiator == "M000001" && it.partner == "M000002" } }
        newGame.finish()
        val game = games.values.last { it.initiator == "M000001" }

        // The result intent names the partner and the stored game's id, so the activity opens on
        // the result rather than on a new game.
        val intent = IcebreakerActivityIntentFactoryImpl().createResultIntent(app, "M000002", game.id, false)
        val activity = Robolectric.buildActivity(IcebreakerActivity::class.java, intent).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.content_frame) as NavHostFragment
        // The navigation to the result fragment happens on the main looper, so each poll idles it
        // before checking the primary fragment.
        StartTestSupport.await {
            shadowOf(Looper.getMainLooper()).idle()
            navHost.childFragmentManager.primaryNavigationFragment is IceBreakerResultFragment
        }
        val result = navHost.childFragmentManager.primaryNavigationFragment as IceBreakerResultFragment
        // The screen's binding shows the game's pairs in its list.
        StartTestSupport.await {
            shadowOf(Looper.getMainLooper()).idle()
            // The list is filled asynchronously; the wait ends once it shows one row per image
            // pair of the game.
            result.requireView().findViewById<RecyclerView>(R.id.resultList)!!.adapter?.itemCount == game.imagePairs.size
        }
    }
}
