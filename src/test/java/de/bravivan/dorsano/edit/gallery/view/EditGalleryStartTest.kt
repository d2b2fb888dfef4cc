/*
 * Opens the gallery editor from the profile tab over photos written into the member's store entry.
 * It then drives the editor's view model directly through onEvent and compares its uiState with
 * the photos list in the store. openGalleryEditor logs in, selects the profile tab, taps Edit
 * photos, and waits until the editor's photo count matches the store. It also sets navHost, which
 * the gallery test reads afterwards. Store order is the display order, so the reorder and delete
 * checks compare plain id lists.
 */
package de.bravivan.dorsano.edit.gallery.view

import android.content.DialogInterface
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.R
import app.ui.photoreview.PhotoReviewState
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.bravivan.app.main.view.MainActivity
import de.bravivan.dorsano.edit.gallery.view.model.EditGalleryUiEvent
import de.bravivan.dorsano.edit.gallery.view.model.ReviewTag
import de.bravivan.dorsano.edit.gallery.view.model.UserMessage
import de.bravivan.gallery.view.ownprofile.OwnGalleryFragment
import de.bravivan.messenger.splash.StartTestSupport
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import java.time.Duration
import profile.R as ProfileR
import de.bravivan.messenger.splash.StartTestSupport.await

/**
 * "Edit photos" on the own profile opens the gallery editor over the member's photos from
 * the server; two photos change places and a photo is deleted after its confirmation, both at the
 * server; a photo the server no longer has stays in the grid with a message. Also: the own
 * gallery opened from the editor.
 */
@RunWith(RobolectricTestRunner::class)
class EditGalleryStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    /**
     * A getter, so every read looks the member up in the store again.
     */
    private val member get() = StartTestSupport.backend.store.member("M000001")!!

    /**
     * Valid only after openGalleryEditor has run.
     */
    private lateinit var navHost: NavHostFragment

    @Test
    fun theOwnProfileOpensTheGalleryEditorThatReordersAndDeletesAtTheServer() {
        member.attributes["photos"] = JsonArray(listOf(photo(1, "APPROVED"), photo(2, "REJECTED"), photo(3, "AWAITING_APPROVAL")))
        val editor = openGalleryEditor()
        // APPROVED maps to no tag, REJECTED to a REJECTED tag, and AWAITING_APPROVAL to an
        // IN_REVIEW tag.
        assertEquals(
            listOf(ReviewTag.DoNotShowReviewTag, ReviewTag.ShowReviewTag(PhotoReviewState.REJECTED), ReviewTag.ShowReviewTag(PhotoReviewState.IN_REVIEW)),
            editor.uiState.value.photos.map { it.tag },
        )

        // Swapping 1 and 3 turns 1, 2, 3 into 3, 2, 1, both in the editor and in the store.
        editor.onEvent(EditGalleryUiEvent.SwapPhotos(1, 3))
        await { editor.uiState.value.photos.map { it.id } == listOf(3, 2, 1) }
        assertEquals(listOf(3, 2, 1), serverPhotoIds())

        // The request only opens the confirmation dialog; the photo goes after its positive button
        // is clicked.
        editor.onEvent(EditGalleryUiEvent.DeletePhotoRequested(2))
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { editor.uiState.value.photos.map { it.id } == listOf(3, 1) }
        assertEquals(listOf(3, 1), serverPhotoIds())
    }

    /** A photo tapped in the gallery editor opens the own gallery at that photo; closing it returns. */
    @Test
    fun aPhotoOfTheEditorOpensTheOwnGalleryAtThatPhoto() {
        member.attributes["photos"] = JsonArray(listOf(photo(1, "APPROVED"), photo(2, "APPROVED"), photo(3, "APPROVED")))
        val editor = openGalleryEditor()

        // OpenPhoto(1) must show the second of the three photos, as the Photo 2 of 3 text checked
        // below shows.
        editor.onEvent(EditGalleryUiEvent.OpenPhoto(1))
        await { navHost.childFragmentManager.primaryNavigationFragment is OwnGalleryFragment }
        await { StartTestSupport.texts(navHost.requireActivity()).contains("Photo 2 of 3") }

        StartTestSupport.click(navHost.requireActivity(), "Close")
        await { navHost.childFragmentManager.primaryNavigationFragment is EditGalleryFragment }
    }

    @Test
    fun aPhotoTheServerNoLongerHasStaysWithAMessage() {
        member.attributes["photos"] = JsonArray(listOf(photo(1, "APPROVED"), photo(2, "APPROVED")))
        val editor = openGalleryEditor()
        // The store loses photo 2 after the editor has loaded it, so the editor still lists photo
        // 2 when its deletion is confirmed.
        member.attributes["photos"] = JsonArray(listOf(photo(1, "APPROVED")))

        // Sending the confirmation directly skips the dialog. The failed delete must keep both
        // photos, set a message and clear deletionInProgress.
        editor.onEvent(EditGalleryUiEvent.DeletePhotoConfirmed(2))
        await { editor.uiState.value.userMessage is UserMessage.Message }
        assertEquals(listOf(1, 2), editor.uiState.value.photos.map { it.id })
        assertEquals(false, editor.uiState.value.deletionInProgress)
    }

    /** Logs in, opens the profile tab and taps "Edit photos"; returns the editor once it shows the photos. */
    private fun openGalleryEditor(): EditGalleryViewModel {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val activity = Robolectric.buildActivity(MainActivity::class.java, StartTestSupport.startToMainScreen()).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = ProfileR.id.myProfileFragment
        navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        await { StartTestSupport.texts(activity).contains("Edit photos") }

        StartTestSupport.click(activity, "Edit photos")
        await { navHost.childFragmentManager.primaryNavigationFragment is EditGalleryFragment }
        // The view model comes from the editor fragment's own store, so this is the instance its
        // screen uses.
        val editor = ViewModelProvider(navHost.childFragmentManager.primaryNavigationFragment!!)[EditGalleryViewModel::class.java]
        // Waits until the editor holds as many photos as the store, so its load has finished.
        await { editor.uiState.value.photos.size == serverPhotoIds().size }
        return editor
    }

    private fun photo(id: Int, approvalStatus: String) = buildJsonObject {
        put("id", id)
        put("url", "https://photos.invalid/M000001/$id.jpg")
        // description is written as JSON null.
        put("description", JsonPrimitive(null as String?))
        put("approvalStatus", approvalStatus)
    }

    /**
     * intOrNull gives null for an id that is not an integer, and such an entry would not equal the
     * Int lists the tests compare against.
     */
    private fun serverPhotoIds() = (member.attributes["photos"] as JsonArray).map { (it as JsonObject)["id"]!!.jsonPrimitive.intOrNull }
}
