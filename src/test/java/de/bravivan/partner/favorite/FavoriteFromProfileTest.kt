/*
 * Test that opens the profile of favorite M000003 as member M000001 and waits until the profile
 * menu's favorite entry offers removal. It then sends the menu click to the profile's view model
 * and waits until the backend's favorites for M000001 no longer contain M000003.
 */
package de.bravivan.partner.favorite

import androidx.lifecycle.ViewModelProvider
import app.R
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.messenger.splash.StartTestSupport
import de.bravivan.messenger.splash.StartTestSupport.await
import matchprofile.MatchProfileViewModel
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.endpoints.ListsEndpoints

/**
 * From the main screen: on a favorite's profile opened from the lists tab, the menu's favorite
 * entry removes the partner from the member's favorites at the server.
 */
@RunWith(RobolectricTestRunner::class)
class FavoriteFromProfileTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun theProfileMenuRemovesTheFavoriteAtTheServer() {
        val (_, navHost) = StartTestSupport.openFavoriteProfileAsAnna("M000003")
        // The view model is taken from the nav host's current fragment, the owner the profile
        // screen uses, so the event sent below reaches the profile that is shown.
        val profile = ViewModelProvider(navHost.childFragmentManager.primaryNavigationFragment!!)[MatchProfileViewModel::class.java]
        // The click is sent only once the entry's text says remove, which shows the profile has
        // loaded the partner as a favorite.
        await { profile.uiStateFlow.value.menuConfiguration.menuItems.any { it.itemId == R.id.menu_favorite && it.text == "Remove from favourites" } }

        profile.onUiEvent(MatchProfileUiEvent.OnMenuItemClicked(R.id.menu_favorite))

        // Comparing with false means a missing favorites entry for M000001 keeps the wait going
        // instead of passing.
        await { ListsEndpoints.favorites(StartTestSupport.backend.store)["M000001"]?.contains("M000003") == false }
    }
}
