/*
 * Checks both likes a partner's profile offers, a like of the whole profile and a like of its
 * about-me answer. Each test opens the profile through the shared helper and sends the like event
 * to MatchProfileViewModel. It then waits for the liked state in the UI state and checks that
 * exactly one message of the matching type reached the conversation at the server. The helper
 * makes the given chiffre the logged-in member's favorite and waits until the profile content is
 * loaded.
 */
package de.bravivan.matchprofile.view

import androidx.lifecycle.ViewModelProvider
import app.R
import de.bravivan.matchprofile.ui.core.model.MatchProfileFabConfiguration
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import de.bravivan.matchprofile.view.model.LikeButtonState
import de.bravivan.messenger.splash.StartTestSupport
import matchprofile.MatchProfileViewModel
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.endpoints.MessagingEndpoints
import de.bravivan.messenger.splash.StartTestSupport.await

/**
 * From the main screen: on a partner's profile opened from the lists tab, the member likes the
 * profile or one of its about-me answers; the like reaches the server as a like message and the profile
 * shows it as liked (the reaction dialog that follows is ReactionDialogFromProfileTest's).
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

    /**
     * A getter rather than a stored value, so the store is read from the backend each time it is
     * used.
     */
    private val store get() = StartTestSupport.backend.store

    @Test
    fun aLikedProfileReachesThePartnerAndShowsLiked() {
        val profile = openProfileFromTheLists("M000004")

        profile.onUiEvent(MatchProfileUiEvent.LikeProfileClicked)

        // The safe cast yields null, and so false, while the floating button is not in its Like
        // configuration.
        await { (profile.uiStateFlow.value.fabConfiguration as? MatchProfileFabConfiguration.Like)?.liked == true }
        // The list must hold exactly one message, so a duplicate send or another message would
        // fail the test.
        assertEquals(listOf("LIKE_PROFILE"), MessagingEndpoints.conversation(store, "M000001", "M000004").map { it.type })
    }

    @Test
    fun aLikedAboutMeAnswerReachesThePartnerAndShowsLiked() {
        val profile = openProfileFromTheLists("M000003")
        // single expects exactly one question element, which the partner's seeded profile gives.
        val question = profile.uiStateFlow.value.listItems.filterIsInstance<MatchProfileElement.SingleProfileQuestion>().single()
        assertEquals("Old cartoons and my own cooking", question.answer)

        profile.onUiEvent(MatchProfileUiEvent.OnProfileQuestionLikeClicked(question))

        await {
            // singleOrNull lets the wait tolerate a state update in which the question is briefly
            // missing.
            profile.uiStateFlow.value.listItems.filterIsInstance<MatchProfileElement.SingleProfileQuestion>()
                .singleOrNull()?.likeButtonState == LikeButtonState.Liked
        }
        // An answer like is sent with its own message type, distinct from the profile like.
        assertEquals(listOf("LIKE_ABOUTME"), MessagingEndpoints.conversation(store, "M000001", "M000003").map { it.type })
    }

    /** Logs in as Anna with [chiffre] as her favorite and opens that profile from the lists tab. */
    private fun openProfileFromTheLists(chiffre: String): MatchProfileViewModel {
        val (_, navHost) = StartTestSupport.openFavoriteProfileAsAnna(chiffre)
        val profile = ViewModelProvider(navHost.childFragmentManager.primaryNavigationFragment!!)[MatchProfileViewModel::class.java]
        // The remove-partner menu entry is built together with the loaded content, so its presence
        // means the profile has loaded.
        await { profile.uiStateFlow.value.menuConfiguration.menuItems.any { it.itemId == R.id.menu_remove_partner } }
        return profile
    }
}
