/*
 * A photo picked from the device's gallery through the gallery editor is uploaded and then listed
 * as a second photo awaiting approval. Member M000001 starts with one approved photo. The test
 * signs in, opens the own-profile tab and the gallery editor, and answers the picker with a
 * generated JPEG. It saves in the photo editor, then checks the gallery editor's state, the stub
 * backend's stored photos and its recorded upload. Each step waits on a UI or view-model condition
 * before the next one, because navigation and loading run asynchronously.
 */
package de.bravivan.photoeditor.view

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.bravivan.app.main.view.MainActivity
import de.bravivan.dorsano.edit.gallery.view.EditGalleryFragment
import de.bravivan.dorsano.edit.gallery.view.EditGalleryViewModel
import de.bravivan.messenger.splash.StartTestSupport
import de.bravivan.messenger.splash.StartTestSupport.await
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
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
import stubs.backend.endpoints.OwnProfileEndpoints
import java.io.File
import kotlin.random.Random
import profile.R as ProfileR

/**
 * From the gallery editor: a photo picked from the device's gallery opens the photo editor,
 * whose "Save" uploads the framed photo to the server; the gallery editor then shows it, in review.
 */
@RunWith(RobolectricTestRunner::class)
class EditPhotoStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Only reads the backend property, so whatever its access sets up happens once, before
            // the class's first test.
            StartTestSupport.backend
        }
    }

    /**
     * A getter, so each use reads the store afresh and sees what the upload endpoint has written;
     * the !! fails the test at once if the member is missing.
     */
    private val member get() = StartTestSupport.backend.store.member("M000001")!!

    @Test
    fun aPhotoPickedInTheGalleryEditorIsFramedUploadedAndShownInTheEditor() {
        // Replaces the whole photos attribute, so the editor starts with exactly one photo, id 1,
        // and the upload is expected to become id 2.
        member.attributes["photos"] = JsonArray(listOf(buildJsonObject {
            put("id", 1)
            put("url", "https://photos.invalid/M000001/1.jpg")
            // Puts an explicit JSON null, not an absent key, so the description field is present
            // but empty.
            put("description", JsonPrimitive(null as String?))
            put("approvalStatus", "APPROVED")
        }))
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val activity = Robolectric.buildActivity(MainActivity::class.java, StartTestSupport.startToMainScreen()).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = ProfileR.id.myProfileFragment
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        await { StartTestSupport.texts(activity).contains("Edit photos") }
        StartTestSupport.click(activity, "Edit photos")
        await { navHost.childFragmentManager.primaryNavigationFragment is EditGalleryFragment }
        val editor = ViewModelProvider(navHost.childFragmentManager.primaryNavigationFragment!!)[EditGalleryViewModel::class.java]
        await { editor.uiState.value.photos.size == 1 }

        StartTestSupport.click(activity, "Add photo")
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        StartTestSupport.click(ShadowDialog.getLatestDialog().window!!.decorView, "Gallery")
        // The picker the app launched for a result is taken from the shadow, and its own intent is
        // answered with RESULT_OK and the file URI, as a real gallery app would return.
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(galleryPhoto(activity)))

        await { navHost.childFragmentManager.primaryNavigationFragment is EditPhotoFragment }
        await { StartTestSupport.texts(activity).contains("Save") }
        StartTestSupport.click(activity, "Save")

        await { navHost.childFragmentManager.primaryNavigationFragment is EditGalleryFragment }
        val shown = ViewModelProvider(navHost.childFragmentManager.primaryNavigationFragment!!)[EditGalleryViewModel::class.java]
        // The comparison is on the ordered id list, so it passes only when the old photo stays
        // first and the new one, id 2, follows.
        await { shown.uiState.value.photos.map { it.id } == listOf(1, 2) }
        // single fails if the stored list has no photo with id 2 or has more than one.
        assertEquals("AWAITING_APPROVAL", (member.attributes["photos"] as JsonArray)
            .map { it as JsonObject }.single { it["id"]!!.jsonPrimitive.content == "2" }["approvalStatus"]!!.jsonPrimitive.content)
        // single also proves that exactly one upload was recorded during this test.
        assertEquals("GALLERY", OwnProfileEndpoints.uploads(StartTestSupport.backend.store).single().source)
        StartTestSupport.scrollTo(activity, "In review")
    }

    /** A photo of the device's gallery: a JPEG of noise, large enough for the upload's size check. */
    private fun galleryPhoto(activity: Activity): Uri {
        val random = Random(7)
        // 400 × 300 = 120000 random pixels, each OR-ed with 0xFF shl 24 so that alpha is fully
        // opaque. The fixed seed makes every run produce the same image, and noise keeps the JPEG
        // from shrinking to a few bytes.
        val bitmap = Bitmap.createBitmap(IntArray(400 * 300) { random.nextInt() or (0xFF shl 24) }, 400, 300, Bitmap.Config.ARGB_8888)
        val file = File(activity.cacheDir, "gallery.jpg")
        // use closes the file stream even if compress throws; quality is 90 of 100.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }
}
