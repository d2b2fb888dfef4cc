/*
 * Robolectric test of the photo guidance shown to a member without a photo. It edits M000001's
 * stored attributes, opens a favorite profile and waits for the MatchProfileViewModel to finish
 * loading. It then compares both dialogs' message text with one fixed string. The last step checks
 * the intent the positive button starts: MainActivity with a navigation deep link that ends at
 * myProfileFragment.
 */
package app.communication.rights

import android.app.Dialog
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import de.bravivan.app.main.view.MainActivity
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import de.bravivan.messaging.screen.view.ConversationTestSupport.await
import de.bravivan.messenger.splash.StartTestSupport
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import matchprofile.MatchProfileViewModel
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * From the main screen: a member without a photo (Anna, her photos taken away) opens a partner's profile
 * from the lists tab, which shows the photo layer; she likes the profile, the server refuses the like
 * (NO_ACTIVE_PHOTO), and the communication-rights gate answers with the guidance that asks for a photo;
 * confirming it opens her own profile, where the gallery is edited.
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

    /**
     * Both the first layer and the refusal guidance are expected to carry exactly this text.
     */
    private val PHOTO_GUIDANCE = "Add a photo to your profile to contact other members."

    /**
     * Reads the standard android.R.id.message view that AlertDialog-style dialogs use for their
     * message.
     */
    private fun messageOf(dialog: Dialog) = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun refusedLikeShowsThePhotoGuidance() {
        val store = StartTestSupport.backend.store
        store.member("M000001")!!.attributes["profileInformation"] = buildJsonObject { put("completeness", JsonPrimitive(80)) }
        val (_, navHost) = StartTestSupport.openFavoriteProfileAsAnna("M000003")
        val profile = ViewModelProvider(navHost.childFragmentManager.primaryNavigationFragment!!)[MatchProfileViewModel::class.java]
        // Loading counts as done once the list is non-empty and holds no Loading placeholder;
        // await keeps polling while the block yields null.
        await { profile.uiStateFlow.value.listItems.takeIf { it.isNotEmpty() && MatchProfileElement.Loading !in it } }

        // opening the profile without a photo shows the photo layer first
        val layer = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals(PHOTO_GUIDANCE, messageOf(layer))
        layer.dismiss()

        profile.onUiEvent(MatchProfileUiEvent.LikeProfileClicked)

        // The identity check keeps the dismissed layer from being taken for the new dialog.
        val guidance = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it !== layer } }
        assertEquals(PHOTO_GUIDANCE, messageOf(guidance))

        guidance.findViewById<Button>(android.R.id.button1)!!.performClick()
        val link = StartTestSupport.awaitNextStartedActivity()
        assertEquals(MainActivity::class.java.name, link.component!!.className)
        // The deep link id array lists the navigation path, and its last entry is the target
        // destination.
        assertEquals(app.R.id.myProfileFragment, link.getIntArrayExtra("android-support-nav:controller:deepLinkIds")!!.last())
    }
}
