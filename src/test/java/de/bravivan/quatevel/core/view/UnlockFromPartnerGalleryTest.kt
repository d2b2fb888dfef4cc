/*
 * A locked photo in a partner's gallery either spends a match unlock or reports that none are
 * left. Before each test, the helper rewrites partner M000006's stored profile so that his third
 * photo carries a denied permission with the given mitigation. It then opens his profile as a
 * favorite and jumps to that photo in the gallery. The first test confirms the unlock in the
 * dialog and checks the payment stub. The second sets M000001's unlock count to zero and expects
 * the all-unlocks-redeemed dialog. The @After method restores both stored values, because the
 * backend is shared by all tests.
 */
package de.bravivan.quatevel.core.view

import allunlocks.redeemed.dialog.AllUnlocksRedeemedDialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.R
import de.bravivan.gallery.view.partnerprofile.PartnerGalleryFragment
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.messenger.splash.StartTestSupport
import de.bravivan.messenger.splash.StartTestSupport.await
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import matchprofile.MatchProfileViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.endpoints.PaymentEndpoints

/**
 * From the main screen: in Felix's gallery, opened from his profile, his third photo is locked
 * behind a match unlock. With unlocks left its teaser opens the unlock dialog, whose button spends one
 * at the server; with none left it opens the all-unlocks-redeemed dialog with the next refill.
 */
@RunWith(RobolectricTestRunner::class)
class UnlockFromPartnerGalleryTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    private val store get() = StartTestSupport.backend.store
    private val felix get() = store.member("M000006")!!
    /**
     * Captured when the instance is created, before any test changes it; JUnit creates a fresh
     * instance for each test, so this always holds the profile as the backend had it.
     */
    private val felixProfile = felix.attribute("profile")

    /**
     * Puts back the untouched profile and drops any matchUnlocks override, so a locked photo or a
     * zero count cannot leak into later tests.
     */
    @After
    fun restore() {
        felix.attributes["profile"] = felixProfile!!
        store.member("M000001")!!.attributes.remove("matchUnlocks")
    }

    @Test
    fun theUnlockTeaserSpendsAnUnlockAtTheServer() {
        val (activity, navHost) = openGalleryAtLockedPhoto("REDEEM_MATCH_UNLOCK")

        StartTestSupport.click(activity, "Unlock Felix's profile to see all photos")

        await { navHost.childFragmentManager.fragments.any { it is IxteToDialogFragment } }
        val dialog = navHost.childFragmentManager.fragments.filterIsInstance<IxteToDialogFragment>().single()
        // The count shown comes from the backend's default for M000001, since this test sets no
        // matchUnlocks.
        await { "Unlocks left: 3" in StartTestSupport.texts(dialog.requireView()) }
        StartTestSupport.click(dialog.requireView(), "Unlock now")

        await { "You have unlocked Felix" in StartTestSupport.texts(dialog.requireView()) }
        // The payment stub keys unlocks by the spending member and records each one as a pair of
        // unlocked profile and source screen; exactly one pair is expected.
        assertEquals(listOf("M000006" to "partner_profile_photo_screen"), PaymentEndpoints.payments(store).unlockedProfiles["M000001"])
    }

    @Test
    fun withNoUnlockLeftTheTeaserShowsAllUnlocksRedeemed() {
        // An explicit zero, which @After removes again.
        store.member("M000001")!!.attributes["matchUnlocks"] = JsonPrimitive(0)
        val (activity, navHost) = openGalleryAtLockedPhoto("PURCHASE_MATCH_UNLOCK")

        StartTestSupport.click(activity, "Unlock Felix's profile to see all photos")

        // Cast at this point, when the gallery is known to be primary, because its child fragment
        // manager holds the dialog.
        val gallery = navHost.childFragmentManager.primaryNavigationFragment as PartnerGalleryFragment
        await { gallery.childFragmentManager.fragments.any { it is AllUnlocksRedeemedDialogFragment } }
        val dialog = gallery.childFragmentManager.fragments.filterIsInstance<AllUnlocksRedeemedDialogFragment>().single()
        // Only the prefix is matched, since the refill date after it depends on the backend.
        await { StartTestSupport.texts(dialog.requireView()).any { it.startsWith("New unlocks on ") } }
        assertTrue("All unlocks redeemed" in StartTestSupport.texts(dialog.requireView()))
    }

    /** Lists tab -> Felix's profile -> his third photo, which the server locks with [mitigation]. */
    private fun openGalleryAtLockedPhoto(mitigation: String): Pair<FragmentActivity, NavHostFragment> {
        // Index 2 is the third photo, so the stored profile must list at least three pictures.
        val photos = felixProfile!!.jsonObject.getValue("pictureURLs").jsonArray
        // Adding a pair to the photo's map overrides any existing permission key while keeping the
        // photo's other fields.
        val locked = JsonObject(photos[2].jsonObject + ("permission" to JsonObject(mapOf(
            "granted" to JsonPrimitive(false), "mitigation" to JsonPrimitive(mitigation)))))
        // take(2) plus the locked copy keeps the first two photos as they are. Any photos after
        // the third are dropped.
        felix.attributes["profile"] = JsonObject(felixProfile.jsonObject + ("pictureURLs" to JsonArray(photos.take(2) + locked)))
        val (activity, navHost) = StartTestSupport.openFavoriteProfileAsAnna("M000006")
        val profile = ViewModelProvider(navHost.childFragmentManager.primaryNavigationFragment!!)[MatchProfileViewModel::class.java]
        // The remove-partner menu item is used as a sign that the profile has finished loading
        // before the photo click is sent.
        await { profile.uiStateFlow.value.menuConfiguration.menuItems.any { it.itemId == R.id.menu_remove_partner } }
        // Uses the same index, 2, as the photo locked above.
        profile.onUiEvent(MatchProfileUiEvent.OnPhotoClicked(2))
        await { navHost.childFragmentManager.primaryNavigationFragment is PartnerGalleryFragment }
        await { "Unlock Felix's profile to see all photos" in StartTestSupport.texts(activity) }
        return activity to navHost
    }
}
