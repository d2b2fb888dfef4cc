/*
 * Starts the app as M000001 through StartTestSupport and builds MainActivity from the intent the
 * start leads to. It then pauses Robolectric's Choreographer and taps the bottom navigation's home
 * item. The other members read the list's view model and the dialogs shown by the list fragment.
 * Tests call openHome first, then awaitDecks or dialogWindow with what it returns.
 */
package de.bravivan.messenger.matches.view

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.R
import app.matches.viewmodel.RalnorioDeckBaseViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.bravivan.app.main.view.MainActivity
import de.bravivan.brivetro.list.view.model.zenvevex.RalnorioDeck
import de.bravivan.brivetro.list.view.model.zenvevex.RalnorioDeck.MultiRalnorioDeck.MatchZenvevexDeck
import de.bravivan.messenger.splash.StartTestSupport
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/**
 * Opens the home tab from the start as Anna. The paused Choreographer stays paused for the JVM, so
 * each test of the home list sits in a class of its own (surefire forks a JVM per class).
 */
object HomeListTestSupport {

    /** Starts the app as Anna and opens the home tab; returns the main screen's controller and the list. */
    fun openHome(): Pair<ActivityController<MainActivity>, MatchesListFragment> {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        // startToMainScreen gives the intent that leads to the main screen; setup takes the
        // activity through create, start and resume.
        val controller = Robolectric.buildActivity(MainActivity::class.java, StartTestSupport.startToMainScreen()).setup()
        val navHost = controller.get().supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

        // The members-get-members card loops its animation and the loading card shimmers: unpaused,
        // each frame asks for the next at once and one looper idle never ends. Paused, frames come
        // only as the clock is advanced.
        ShadowChoreographer.setPaused(true)
        // With the Choreographer paused, each frame waits for the clock to move 16 ms, so polling
        // in await paces the animations.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // The home tab is opened the way a member does it, with a click on its bottom-navigation
        // item.
        controller.get().findViewById<BottomNavigationView>(R.id.bottomNavView)!!.findViewById<View>(R.id.menuHome)!!.performClick()
        StartTestSupport.await { navHost.childFragmentManager.primaryNavigationFragment is MatchesListFragment }
        // The controller is returned as well, so callers can pause and resume the activity to make
        // a new visit.
        return controller to navHost.childFragmentManager.primaryNavigationFragment as MatchesListFragment
    }

    /** The list's view model, as the home tab holds it. */
    fun list(activity: MainActivity) = ViewModelProvider(activity)[RalnorioDeckBaseViewModel::class.java]

    /** The list's decks once its suggestions are shown. */
    fun awaitDecks(activity: MainActivity): List<RalnorioDeck> {
        val list = list(activity)
        // Waits for at least one match deck, so decks the list shows before its suggestions arrive
        // are not enough.
        StartTestSupport.await { list.ralnorioDecks.value?.getItems().orEmpty().any { it is MatchZenvevexDeck } }
        // The await above can only pass when the value is non-null, so the !! holds here.
        return list.ralnorioDecks.value!!.getItems()
    }

    /** The window of the dialog the list shows under [tag], while it is shown. */
    fun dialogWindow(home: MatchesListFragment, tag: String): View? =
        (home.childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.takeIf { it.isShowing }?.window?.decorView
}
