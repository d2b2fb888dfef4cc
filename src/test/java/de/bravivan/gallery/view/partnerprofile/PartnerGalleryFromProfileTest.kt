/*
 * Checks the partner gallery that opens from a photo tap on a partner's profile, driving the view
 * models directly and the views by text. The profile view model gets a photo-click event. The
 * gallery view model's content state then provides the photo URLs and the hint banner on the
 * locked photo. A tap on the banner text must start the paywall. After going back, a second
 * opening at the first photo checks that the same teaser text does not react to a tap there.
 */
package de.bravivan.gallery.view.partnerprofile

import androidx.lifecycle.ViewModelProvider
import app.R
import de.bravivan.gallery.view.partnerprofile.model.HintBanner
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryUiState
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.view.MatchProfileFragment
import de.bravivan.messenger.splash.StartTestSupport
import de.bravivan.paywall.funnel.view.PaywallActivity
import de.bravivan.messenger.splash.StartTestSupport.await
import gallery.photopage.PhotoPageUiState
import matchprofile.MatchProfileViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * From the main screen: on a partner's profile opened from the lists tab, the member taps the
 * partner's third photo; the gallery opens there with the partner's photos as the server sends them,
 * the locked one behind the subscription teaser, which leads to the paywall; on an open photo the
 * teaser is invisible and takes no tap.
 */
@RunWith(RobolectricTestRunner::class)
class PartnerGalleryFromProfileTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun aTappedPhotoOpensThePartnersGalleryWhoseTeaserLeadsToThePaywall() {
        val (activity, navHost) = StartTestSupport.openFavoriteProfileAsAnna("M000006")
        val profile = ViewModelProvider(navHost.childFragmentManager.primaryNavigationFragment!!)[MatchProfileViewModel::class.java]
        // The remove-partner menu entry only appears with loaded content, so waiting for it means
        // the profile is ready to take photo events.
        await { profile.uiStateFlow.value.menuConfiguration.menuItems.any { it.itemId == R.id.menu_remove_partner } }

        // The index is zero-based, so 2 is the third photo, the locked one.
        profile.onUiEvent(MatchProfileUiEvent.OnPhotoClicked(2))

        await { navHost.childFragmentManager.primaryNavigationFragment is PartnerGalleryFragment }
        val gallery = ViewModelProvider(navHost.childFragmentManager.primaryNavigationFragment!!)[PartnerGalleryViewModelImpl::class.java]
        // Waits for a Content state that has stopped loading, so the picture list is complete
        // before the assertions read it.
        await { (gallery.uiState.value as? PartnerGalleryUiState.Content)?.isLoading == false }
        val content = gallery.uiState.value as PartnerGalleryUiState.Content
        // Photos 61 to 63 in this order show that the gallery keeps the server's order and URLs
        // unchanged.
        assertEquals((61..63).map { "https://photos.invalid/M000006/$it.jpg" }, content.pictures.map { it.url })
        // Only the third page carries a hint, and its subscription banner names the partner.
        assertEquals(HintBanner.Subscription("Felix"), (content.pictures[2] as PhotoPageUiState.PhotoPageWithHint).hintBanner)
        // Opened at the locked photo: its teaser leads to the paywall.
        StartTestSupport.click(activity, "See all photos of Felix with Premium")
        assertEquals(PaywallActivity::class.java.name, StartTestSupport.awaitNextStartedActivity().component?.className)

        // Opened at an open photo, the teaser is there but invisible (alpha 0): a tap on it does nothing.
        activity.onBackPressedDispatcher.onBackPressed()
        // Back must land on the profile before a new photo event, otherwise the event would go to
        // a screen that is no longer shown.
        await { navHost.childFragmentManager.primaryNavigationFragment is MatchProfileFragment }
        // Index 0 opens the gallery on an open photo, where the teaser is present but drawn fully
        // transparent.
        profile.onUiEvent(MatchProfileUiEvent.OnPhotoClicked(0))
        // Both conditions are needed: the fragment type alone could match before the teaser text
        // has been composed.
        await { navHost.childFragmentManager.primaryNavigationFragment is PartnerGalleryFragment && "Unlock Felix's profile to see all photos" in StartTestSupport.texts(activity) }
        StartTestSupport.click(activity, "Unlock Felix's profile to see all photos")
        // Null means the tap started no activity at all.
        assertNull(shadowOf(activity.application).nextStartedActivity)
    }
}
