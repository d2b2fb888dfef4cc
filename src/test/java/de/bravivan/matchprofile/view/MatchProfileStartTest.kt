package de.bravivan.matchprofile.view

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.R
import de.bravivan.aldarex.favorite.view.model.FavoritesListUiEvent
import de.bravivan.aldarex.favorite.view.model.FavoritesListUiState
import de.bravivan.aldarex.lists.view.TabbedListsFragment
import de.bravivan.app.main.view.MainActivity
import de.bravivan.messenger.splash.StartTestSupport
import favorites.di.FavoritesListViewModel
import favorites.di.FavoritesScreen
import java.time.Duration
import matchprofile.MatchProfileViewModel
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.endpoints.ListsEndpoints

/**
 * Job 50: a partner tapped on the lists tab opens the partner profile with the partner's data
 * from the server.
 */
@RunWith(RobolectricTestRunner::class)
class MatchProfileStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun job50_aPartnerTappedOnTheListsOpensTheirProfile() {
        ListsEndpoints.favorites(StartTestSupport.backend.store)["M000001"] = linkedSetOf("M000003")
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        await { navHost.navController.currentDestination?.id == R.id.addMatchesFragment }
        val lists = navHost.childFragmentManager.primaryNavigationFragment as TabbedListsFragment
        await { lists.childFragmentManager.fragments.size == 2 }
        val favoritesPage = lists.childFragmentManager.fragments.filterIsInstance<FavoritesScreen>().single()
        val favorites = ViewModelProvider(favoritesPage)[FavoritesListViewModel::class.java]
        await { favorites.uiState.value is FavoritesListUiState.Content }
        val favorite = (favorites.uiState.value as FavoritesListUiState.Content).items.single().favorite

        favorites.onUiEvent(FavoritesListUiEvent.OpenPartnerProfileClicked(favorite))
        await { navHost.navController.currentDestination?.id == R.id.matchProfileFragment }
        await { navHost.childFragmentManager.primaryNavigationFragment is MatchProfileFragment }
        val profile = ViewModelProvider(navHost.childFragmentManager.primaryNavigationFragment!!)[MatchProfileViewModel::class.java]
        await { profile.uiStateFlow.value.header.chiffre.isNotEmpty() }
        assertEquals("M000003", profile.uiStateFlow.value.header.chiffre)
        assertEquals("Clara", profile.uiStateFlow.value.header.displayName)
    }

    /** Advances the main looper 20 ms at a time (loading indicators ask for frames without end) until [done]. */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("Not reached")
    }
}
