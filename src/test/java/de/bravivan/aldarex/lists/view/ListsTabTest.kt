/*
 * Robolectric test of the main screen's lists tab. startOnListsTab seeds one favorite, signs the
 * member in and builds MainActivity from the start intent. It then opens the lists tab and waits
 * for the TabbedListsFragment and its two child pages. Each test takes a page's ViewModel and
 * waits on its ui state, and the favorites test removes the favorite and checks the backend's set.
 */
package de.bravivan.aldarex.lists.view

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.R
import com.google.android.material.tabs.TabLayout
import de.bravivan.aldarex.favorite.view.model.FavoritesListUiEvent
import de.bravivan.aldarex.favorite.view.model.FavoritesListUiState
import de.bravivan.aldarex.visitor.view.model.VisitorListItem
import de.bravivan.aldarex.visitor.view.model.VisitorListUiState
import de.bravivan.app.main.view.MainActivity
import de.bravivan.messenger.splash.StartTestSupport
import favorites.di.FavoritesListViewModel
import favorites.di.FavoritesScreen
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.endpoints.ListsEndpoints
import visitorlist2.VisitorListScreen
import visitorlist2.VisitorListViewModel
import de.bravivan.messenger.splash.StartTestSupport.await

/**
 * From the start, the main screen's lists tab shows pages that hold the member's
 * visitors (blurred for a member without premium) and favorites, loaded from the server; the heart
 * of a favorite removes it. Above the tabs a member without premium sees the premium banner until she closes it.
 */
@RunWith(RobolectricTestRunner::class)
class ListsTabTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    /** The lists tab's pages, as the main screen opens them for the stored member. */
    private fun startOnListsTab(): Pair<TabLayout, List<Fragment>> {
        // Overwrites M000001's favorites with exactly M000003 on each call, so every test starts
        // with one favorite even after an earlier test removed it.
        ListsEndpoints.favorites(StartTestSupport.backend.store)["M000001"] = linkedSetOf("M000003")
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val activity = Robolectric.buildActivity(MainActivity::class.java, StartTestSupport.startToMainScreen()).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        StartTestSupport.openTab(activity, R.id.addMatchesFragment)
        // The tab's fragment becomes the nav host's primary navigation fragment only after
        // navigation has run, hence the await.
        await { navHost.childFragmentManager.primaryNavigationFragment is TabbedListsFragment }
        val lists = navHost.childFragmentManager.primaryNavigationFragment as TabbedListsFragment
        // Both pages, visitors and favorites, must exist before the list is handed back.
        await { lists.childFragmentManager.fragments.size == 2 }
        // The tab layout is looked up in the activity's view tree, not in the lists fragment.
        return activity.findViewById<TabLayout>(R.id.tablayout_tabbed_lists)!! to lists.childFragmentManager.fragments
    }

    @Test
    fun listsTabShowsTheTabsAndTheBlurredVisitors() {
        val (tabs, pages) = startOnListsTab()
        // Tab labels in order, read from each TabLayout tab.
        assertEquals(listOf("Visitors", "Favorites"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // The premium banner: Anna is no premium member; "Close" hides it.
        val banner = tabs.rootView.findViewById<View>(R.id.premium_banner_outer_container)!!
        await { banner.visibility == View.VISIBLE && "Get Premium to see all your visitors" in StartTestSupport.texts(banner) }
        // Clicks the banner's Close entry, which must hide the whole container.
        StartTestSupport.click(banner, "Close")
        await { banner.visibility == View.GONE }

        val visitors = ViewModelProvider(pages.filterIsInstance<VisitorListScreen>().single())[VisitorListViewModel::class.java]
        await { visitors.uiState.value is VisitorListUiState.Content }
        val items = (visitors.uiState.value as VisitorListUiState.Content).visitorListItems
        val shown = items.filterIsInstance<VisitorListItem.VisitorItem>()
        // The items string serves as the failure message; at least one visitor must be shown, and
        // every shown visitor must be marked blurred.
        assertTrue(items.toString(), shown.isNotEmpty() && shown.all { it.visitor.obfuscated })
    }

    @Test
    fun favoritesPageShowsAFavoriteAndItsHeartRemovesIt() {
        val (_, pages) = startOnListsTab()
        val favorites = ViewModelProvider(pages.filterIsInstance<FavoritesScreen>().single())[FavoritesListViewModel::class.java]
        await { favorites.uiState.value is FavoritesListUiState.Content }
        // single fails unless the seeded favorite is the only item.
        val favorite = (favorites.uiState.value as FavoritesListUiState.Content).items.single().favorite
        assertEquals("Clara", favorite.displayName)

        // The heart of the row.
        favorites.onUiEvent(FavoritesListUiEvent.OnFavoriteClicked(favorite.userId, favorite.isFavorite))
        // Done once the backend's favorites set for M000001 is empty.
        await { ListsEndpoints.favorites(StartTestSupport.backend.store)["M000001"]!!.isEmpty() }
    }
}
