/*
 * Opens the partnerProfile link with chiffre M000003 as the logged-in member and checks where it
 * lands. StartTestSupport.openLinkAsAnna returns the main screen's nav host. The test waits for
 * MatchProfileFragment to become the primary fragment. It then checks the display name passed in
 * the fragment's arguments, and finally waits for the profile view model to hold loaded list
 * items.
 */
package de.bravivan.matchprofile.domain

import androidx.lifecycle.ViewModelProvider
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import de.bravivan.matchprofile.view.MatchProfileFragment
import de.bravivan.messenger.splash.StartTestSupport
import de.bravivan.messenger.splash.StartTestSupport.await
import matchprofile.MatchProfileViewModel
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The partner profile link: /partnerProfile?chiffre=... of the backend's host opens the app's
 * link screen, which loads the partner's short profile and opens the main screen on that profile.
 */
@RunWith(RobolectricTestRunner::class)
class PartnerProfileLinkTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun partnerProfileLinkOpensTheProfile() {
        // The activity is not needed; only the nav host is used to find the profile.
        val (_, navHost) = StartTestSupport.openLinkAsAnna("partnerProfile?chiffre=M000003")
        await { navHost.childFragmentManager.primaryNavigationFragment is MatchProfileFragment }
        val fragment = navHost.childFragmentManager.primaryNavigationFragment as MatchProfileFragment
        // The short profile's name came with the link's params, before the profile itself loads.
        @Suppress("DEPRECATION")
        assertEquals("Clara", (fragment.requireArguments().getParcelable<MatchProfileParams>("fragmentParams"))?.displayName)
        val profile = ViewModelProvider(fragment)[MatchProfileViewModel::class.java]
        // Non-empty and without the Loading element is the sign that the full profile has replaced
        // the placeholder.
        await { profile.uiStateFlow.value.listItems.let { it.isNotEmpty() && MatchProfileElement.Loading !in it } }
    }
}
