package de.bravivan.messenger.matches.view

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.R
import app.matches.viewmodel.RalnorioDeckBaseViewModel
import app.ui.card.ProfileDetailCardView
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.bravivan.app.main.view.MainActivity
import de.bravivan.brivetro.list.view.model.zenvevex.DiscoveryRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.RalnorioDeck.MultiRalnorioDeck.MatchZenvevexDeck
import de.bravivan.messenger.app.login.LoginFromStartSupport
import de.bravivan.messenger.splash.StartTestSupport
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/**
 * From the start, the main screen's home tab lists the member's suggestions as the
 * server sends them (Anna searches men: Ben, David and Felix of the stand-in's members), one deck
 * each, its first card showing the member's name and age; another sort order chosen in the
 * toolbar's sort options reloads the list in that order.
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

    private fun cards(view: View): List<ProfileDetailCardView> = when (view) {
        is ProfileDetailCardView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { cards(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun homeTabListsTheSuggestedProfilesInTheChosenOrder() {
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
        fun shows(vararg expected: String): Boolean {
            val decks = list.ralnorioDecks.value?.getItems().orEmpty()
            val names = decks.filterIsInstance<MatchZenvevexDeck>()
                .flatMap { deck -> deck.zenvevex.filterIsInstance<DiscoveryRalnorio>() }.map { it.matchInfo.displayName }
            return names == expected.toList() && shown.adapter?.itemCount == decks.size
        }
        StartTestSupport.await { shows("Ben", "David", "Felix") }
        // Ben's deck shows his card as a member sees it: his name and age, on a card that takes room.
        StartTestSupport.await { cards(shown).any { it.height > 0 && "Ben, 37" in StartTestSupport.texts(it) } }
        // The messaging buttons under a deck keep the side spacing its cards have.
        val pager = LoginFromStartSupport.views<ViewPager2>(shown).first()
        val cardSpacing = Rect().also { pager.getItemDecorationAt(0).getItemOffsets(it, pager, pager.getChildAt(0) as RecyclerView, RecyclerView.State()) }.left
        list.ralnorioDecks.value!!.getItems().filterIsInstance<MatchZenvevexDeck>().forEach {
            assertEquals(cardSpacing, activity.resources.getDimensionPixelSize(it.messagingButtonsSideSpacing))
        }

        // The toolbar offers the sort options the snapshot brought; "Nearest first" is kept
        // and the list reloads sorted by the members' cities (Cologne, Munich, Zurich).
        val toolbar = activity.findViewById<Toolbar>(R.id.appBarToolbarTopLevel)!!
        StartTestSupport.await { toolbar.menu.findItem(R.id.item_sort).isVisible }
        toolbar.menu.performIdentifierAction(R.id.item_sort, 0)
        val home = navHost.childFragmentManager.primaryNavigationFragment as MatchesListFragment
        val sortOptions = { (home.childFragmentManager.findFragmentByTag("sortoption") as? DialogFragment)?.dialog?.window?.decorView }
        StartTestSupport.await { sortOptions()?.let { "Nearest first" in StartTestSupport.texts(it) } == true }
        StartTestSupport.click(sortOptions()!!, "Nearest first")
        StartTestSupport.await { shows("Felix", "Ben", "David") && sortOptions() == null }
    }
}
