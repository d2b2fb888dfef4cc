/*
 * Switches CompatibilityCheckToggle on in member M000001's stored configuration, gives that member
 * one favorite and loads the configuration into the app. It then walks the lists tab, the
 * favorites screen, the favorite's profile, the profile's compatibility-check entry and the check
 * screen. Every hop completes asynchronously, so each step waits with StartTestSupport.await on
 * the primary navigation fragment or on a view model's state. tearDown removes the toggle, so
 * later tests see the configuration without it.
 */
package de.bravivan.compatibilitycheck.view

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.R
import de.bravivan.aldarex.favorite.view.model.FavoritesListUiEvent
import de.bravivan.aldarex.favorite.view.model.FavoritesListUiState
import de.bravivan.aldarex.lists.view.TabbedListsFragment
import de.bravivan.app.main.view.MainActivity
import de.bravivan.compatibilitycheck.contract.domain.model.CompatibilityCheckToggle
import de.bravivan.compatibilitycheck.view.model.CompatibilityCheckUiState
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import de.bravivan.matchprofile.view.MatchProfileFragment
import de.bravivan.messenger.app.MessengerApp
import de.bravivan.messenger.splash.StartTestSupport
import favorites.di.FavoritesListViewModel
import favorites.di.FavoritesScreen
import java.time.Duration
import kotlinx.coroutines.runBlocking
import matchprofile.MatchProfileViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.endpoints.ListsEndpoints
import de.bravivan.messenger.splash.StartTestSupport.await

/**
 * With the compatibility check switched on in the member's configuration, the partner
 * profile shows its entry; a tap opens the check, which loads the findings for the partner from the
 * server.
 */
@RunWith(RobolectricTestRunner::class)
class CompatibilityCheckStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    /**
     * Fetched when the instance is built, and the same member object is changed by the test and
     * cleaned up in tearDown.
     */
    private val member = StartTestSupport.backend.store.member("M000001")!!

    @After
    fun tearDown() {
        member.configuration.remove(CompatibilityCheckToggle.key)
    }

    @Test
    fun theProfileEntryOpensTheCheckWithTheServersFindings() {
        member.configuration[CompatibilityCheckToggle.key] = "true"
        // A single favorite, so the favorites list has exactly one item, which the single call
        // below depends on.
        ListsEndpoints.favorites(StartTestSupport.backend.store)["M000001"] = linkedSetOf("M000003")
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        // The member's configuration as the discovery list loads it (the stored login skips the login's load).
        runBlocking { ApplicationProvider.getApplicationContext<MessengerApp>().applicationScopeComponent.getUserConfigurationUseCase()(true) }
        val activity = Robolectric.buildActivity(MainActivity::class.java, StartTestSupport.startToMainScreen()).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        StartTestSupport.openTab(activity, R.id.addMatchesFragment)
        await { navHost.childFragmentManager.primaryNavigationFragment is TabbedListsFragment }
        val lists = navHost.childFragmentManager.primaryNavigationFragment as TabbedListsFragment
        // The tabbed lists fragment adds its two child screens later, so both must exist before
        // the favorites screen is picked by type.
        await { lists.childFragmentManager.fragments.size == 2 }
        // single fails if no child screen, or more than one, is a FavoritesScreen.
        val favorites = ViewModelProvider(lists.childFragmentManager.fragments.filterIsInstance<FavoritesScreen>().single())[FavoritesListViewModel::class.java]
        await { favorites.uiState.value is FavoritesListUiState.Content }
        // Sends the open event with the list's only favorite, as a tap on it would.
        favorites.onUiEvent(FavoritesListUiEvent.OpenPartnerProfileClicked((favorites.uiState.value as FavoritesListUiState.Content).items.single().favorite))
        await { navHost.childFragmentManager.primaryNavigationFragment is MatchProfileFragment }
        val profile = ViewModelProvider(navHost.childFragmentManager.primaryNavigationFragment!!)[MatchProfileViewModel::class.java]
        // The profile's list fills asynchronously, so the entry has to be among its items before
        // any scrolling.
        await { profile.uiStateFlow.value.listItems.any { it is MatchProfileElement.CompatibilityCheck } }

        // Scrolled again until it shows: the list takes in a new state with the next frame, and a scroll before that stops short.
        await {
            // runCatching turns a failed scroll or click into false, so await tries again on the
            // next pass.
            runCatching {
                // Scrolls to the index the entry has in the current state, which may differ from
                // what the list shows until it takes in that state.
                StartTestSupport.scrollToIndex(activity, profile.uiStateFlow.value.listItems.indexOfFirst { it is MatchProfileElement.CompatibilityCheck })
                StartTestSupport.click(activity, "Check your compatibility")
            }.isSuccess
        }
        await { navHost.childFragmentManager.primaryNavigationFragment is CompatibilityCheckFragment }
        val check = navHost.childFragmentManager.primaryNavigationFragment as CompatibilityCheckFragment
        await { check.viewModel.uiState.value is CompatibilityCheckUiState.Success }

        val state = check.viewModel.uiState.value as CompatibilityCheckUiState.Success
        // The check names the partner of the favorite opened above.
        assertEquals("Clara", state.partnerName)
        assertTrue(state.data.isNotEmpty())
        // Compares with the texts on screen, so the first finding's headline has to be rendered as
        // well as held in state.
        assertTrue(StartTestSupport.texts(activity).contains(state.data.first().item.headline))
    }
}
