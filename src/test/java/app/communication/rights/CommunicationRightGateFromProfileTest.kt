package app.communication.rights

import android.app.Dialog
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.R
import de.bravivan.aldarex.favorite.view.model.FavoritesListUiEvent
import de.bravivan.aldarex.favorite.view.model.FavoritesListUiState
import de.bravivan.aldarex.lists.view.TabbedListsFragment
import de.bravivan.app.main.view.MainActivity
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import de.bravivan.matchprofile.view.MatchProfileFragment
import de.bravivan.messaging.screen.view.ConversationTestSupport.await
import de.bravivan.messenger.splash.StartTestSupport
import favorites.di.FavoritesListViewModel
import favorites.di.FavoritesScreen
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import matchprofile.MatchProfileViewModel
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.backend.endpoints.ListsEndpoints

/**
 * Job 65 from the main screen: a member without a photo (Anna, her photos taken away) opens a partner's profile
 * from the lists tab, which shows the photo layer; she likes the profile, the server refuses the like
 * (NO_ACTIVE_PHOTO), and the communication-rights gate answers with the guidance that asks for a photo.
 */
@RunWith(RobolectricTestRunner::class)
class CommunicationRightGateFromProfileTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    private val PHOTO_GUIDANCE = "Add a photo to your profile to contact other members."

    private fun messageOf(dialog: Dialog) = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun refusedLikeShowsThePhotoGuidance() {
        val store = StartTestSupport.backend.store
        store.member("M000001")!!.attributes["profileInformation"] = buildJsonObject { put("completeness", JsonPrimitive(80)) }
        ListsEndpoints.favorites(store)["M000001"] = linkedSetOf("M000003")
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val lists = await { navHost.childFragmentManager.primaryNavigationFragment as? TabbedListsFragment }
        val favoritesPage = await { lists.childFragmentManager.fragments.filterIsInstance<FavoritesScreen>().singleOrNull() }
        val favorites = ViewModelProvider(favoritesPage)[FavoritesListViewModel::class.java]
        val favorite = await { (favorites.uiState.value as? FavoritesListUiState.Content)?.items?.single()?.favorite }
        favorites.onUiEvent(FavoritesListUiEvent.OpenPartnerProfileClicked(favorite))
        val profileScreen = await { navHost.childFragmentManager.primaryNavigationFragment as? MatchProfileFragment }
        val profile = ViewModelProvider(profileScreen)[MatchProfileViewModel::class.java]
        await { profile.uiStateFlow.value.listItems.takeIf { it.isNotEmpty() && MatchProfileElement.Loading !in it } }

        // opening the profile without a photo shows the photo layer first
        val layer = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals(PHOTO_GUIDANCE, messageOf(layer))
        layer.dismiss()

        profile.onUiEvent(MatchProfileUiEvent.LikeProfileClicked)

        val guidance = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it !== layer } }
        assertEquals(PHOTO_GUIDANCE, messageOf(guidance))
    }
}
