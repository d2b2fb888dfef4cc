package de.bravivan.matchprofile.view

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.R
import de.bravivan.aldarex.favorite.view.model.FavoritesListUiEvent
import de.bravivan.aldarex.favorite.view.model.FavoritesListUiState
import de.bravivan.aldarex.lists.view.TabbedListsFragment
import de.bravivan.app.main.view.MainActivity
import de.bravivan.matchprofile.ui.core.model.MatchProfileFabConfiguration
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import de.bravivan.matchprofile.view.model.LikeButtonState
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
import stubs.backend.endpoints.MessagingEndpoints
import de.bravivan.messenger.splash.StartTestSupport.await

/**
 * Job 51 from the main screen: on a partner's profile opened from the lists tab, the member likes the
 * profile or one of its about-me answers; the like reaches the server as a like message and the profile
 * shows it as liked (the reaction dialog that follows is job 52's, ReactionDialogFromProfileTest).
 */
@RunWith(RobolectricTestRunner::class)
class LikeFromProfileTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    private val store get() = StartTestSupport.backend.store

    @Test
    fun aLikedProfileReachesThePartnerAndShowsLiked() {
        val (navHost, profile) = openProfileFromTheLists("M000004")

        profile.onUiEvent(MatchProfileUiEvent.LikeProfileClicked)

        await { (profile.uiStateFlow.value.fabConfiguration as? MatchProfileFabConfiguration.Like)?.liked == true }
        assertEquals(listOf("LIKE_PROFILE"), MessagingEndpoints.conversation(store, "M000001", "M000004").map { it.type })
    }

    @Test
    fun aLikedAboutMeAnswerReachesThePartnerAndShowsLiked() {
        val (_, profile) = openProfileFromTheLists("M000003")
        val question = profile.uiStateFlow.value.listItems.filterIsInstance<MatchProfileElement.SingleProfileQuestion>().single()
        assertEquals("Old cartoons and my own cooking", question.answer)

        profile.onUiEvent(MatchProfileUiEvent.OnProfileQuestionLikeClicked(question))

        await {
            profile.uiStateFlow.value.listItems.filterIsInstance<MatchProfileElement.SingleProfileQuestion>()
                .singleOrNull()?.likeButtonState == LikeButtonState.Liked
        }
        assertEquals(listOf("LIKE_ABOUTME"), MessagingEndpoints.conversation(store, "M000001", "M000003").map { it.type })
    }

    /** Logs in, opens the lists tab and taps the one favorite partner [chiffre]. */
    private fun openProfileFromTheLists(chiffre: String): Pair<NavHostFragment, MatchProfileViewModel> {
        ListsEndpoints.favorites(store)["M000001"] = linkedSetOf(chiffre)
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val activity = Robolectric.buildActivity(MainActivity::class.java, StartTestSupport.startToMainScreen()).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        await { navHost.childFragmentManager.primaryNavigationFragment is TabbedListsFragment }
        val lists = navHost.childFragmentManager.primaryNavigationFragment as TabbedListsFragment
        await { lists.childFragmentManager.fragments.any { it is FavoritesScreen } }
        val favorites = ViewModelProvider(lists.childFragmentManager.fragments.filterIsInstance<FavoritesScreen>().single())[FavoritesListViewModel::class.java]
        await { favorites.uiState.value is FavoritesListUiState.Content }
        val favorite = (favorites.uiState.value as FavoritesListUiState.Content).items.single().favorite

        favorites.onUiEvent(FavoritesListUiEvent.OpenPartnerProfileClicked(favorite))
        await { navHost.childFragmentManager.primaryNavigationFragment is MatchProfileFragment }
        val profile = ViewModelProvider(navHost.childFragmentManager.primaryNavigationFragment!!)[MatchProfileViewModel::class.java]
        await { profile.uiStateFlow.value.menuConfiguration.menuItems.any { it.itemId == R.id.menu_remove_partner } }
        return navHost to profile
    }
}
