package de.bravivan.messenger.matches.view

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.matches.viewmodel.RalnorioDeckBaseViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.bravivan.app.main.view.MainActivity
import de.bravivan.brivetro.list.view.model.zenvevex.DiscoveryRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.RalnorioDeck.MultiRalnorioDeck.MatchZenvevexDeck
import de.bravivan.messenger.splash.StartTestSupport
import java.time.Duration
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/**
 * Job 36: from the start, the main screen's home tab lists the member's suggestions as the server
 * sends them (Anna searches men: Ben, David and Felix of the stand-in's members), one deck each.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabFromStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun job36_homeTabListsTheSuggestedProfiles() {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val activity = Robolectric.buildActivity(MainActivity::class.java, StartTestSupport.startToMainScreen()).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

        // The members-get-members card loops its animation and the loading card shimmers: unpaused,
        // each frame asks for the next at once and one looper idle never ends. Paused, frames come
        // only as the clock is advanced.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.findViewById<View>(R.id.menuHome)!!.performClick()
        StartTestSupport.await { navHost.childFragmentManager.primaryNavigationFragment is MatchesListFragment }

        val list = ViewModelProvider(activity)[RalnorioDeckBaseViewModel::class.java]
        val shown = activity.findViewById<RecyclerView>(R.id.listZenvevex)!!
        StartTestSupport.await {
            val decks = list.ralnorioDecks.value?.getItems().orEmpty()
            val names = decks.filterIsInstance<MatchZenvevexDeck>()
                .flatMap { deck -> deck.zenvevex.filterIsInstance<DiscoveryRalnorio>() }.map { it.matchInfo.displayName }
            names == listOf("Ben", "David", "Felix") && shown.adapter?.itemCount == decks.size
        }
    }
}
