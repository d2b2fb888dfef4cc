/*
 * Follows the questionnaire's photo-upload branch from login to the stub backend's upload list.
 * The questionnaire's WebViewClient is fed a hand-made request for the app's photoupload link,
 * which must start QuestionnairePhotoUploadActivity. That step's menu is then driven with a fake
 * item, and its buttons are tapped by label. The gallery pick is simulated by answering the
 * ACTION_GET_CONTENT request with a file URI written into the cache directory, so the upload path
 * runs on a real JPEG.
 */
package de.bravivan.messenger.app.questionnaire.photoupload

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import de.bravivan.legaldocument.LegalDocumentActivity
import de.bravivan.messenger.app.login.LoginFromStartSupport.awaitStarted
import de.bravivan.messenger.app.login.LoginFromStartSupport.logIn
import de.bravivan.messenger.app.login.LoginFromStartSupport.views
import de.bravivan.messenger.app.questionnaire.QuestionnaireActivity
import de.bravivan.messenger.splash.StartTestSupport
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import stubs.backend.endpoints.OwnProfileEndpoints
import java.io.File
import kotlin.random.Random

/**
 * From the program's start: Anna (here) has not finished the questionnaire and has no
 * photos, so the survey's link to the app's photo upload opens the photo-upload step, whose menu opens
 * the privacy policy; on its photo upload screen she picks a photo from the device's gallery, which
 * her card shows, and "Next" frames it and uploads it to the server.
 */
@RunWith(RobolectricTestRunner::class)
class QuestionnairePhotoUploadFromStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend.store.configuration["isGoogleLoginEnabled_20231020"] = JsonPrimitive("false")
            StartTestSupport.backend.store.members().single { it.email == "anna@example.com" }.attributes.apply {
                put("questionnaireFinished", JsonPrimitive(false))
                // Both attributes are set once for the class, before logIn reads the member.
                put("photos", JsonArray(emptyList()))
            }
        }
    }

    @Test
    fun theSurveysPhotoUploadLinkOpensTheStepWhoseMenuOpensThePrivacyPolicyAndWhoseScreenUploadsAPickedPhoto() {
        logIn("anna@example.com", "anna-secret")
        val questionnaire = Robolectric.buildActivity(QuestionnaireActivity::class.java, awaitStarted()).setup().get()
        val webView = views<WebView>(questionnaire.window.decorView).single()
        // Calls the client's override hook directly with a Link request, as the WebView would when
        // the page follows the link.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, Link(Uri.parse("psep://photoupload")))
        val next = awaitStarted()
        assertEquals(QuestionnairePhotoUploadActivity::class.java.name, next.component?.className)

        val step = Robolectric.buildActivity(QuestionnairePhotoUploadActivity::class.java, next).setup().get()
        step.onOptionsItemSelected(RoboMenuItem(resources.R.id.menu_privacy_policy))
        val privacy = awaitStarted()
        assertEquals(LegalDocumentActivity::class.java.name, privacy.component?.className)
        assertEquals(LegalDocumentType.PRIVACY, privacy.getSerializableExtra("extra_legal_document_type"))

        // The screen's buttons are read out by their label; each is tapped once the screen shows it.
        StartTestSupport.await { runCatching { StartTestSupport.click(step, "Add a photo") }.isSuccess }
        // The Gallery option lives in the dialog's own window, so the dialog must be showing
        // before it is clicked there.
        StartTestSupport.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        StartTestSupport.click(ShadowDialog.getLatestDialog().window!!.decorView, "Gallery")
        // Pops started-for-result requests until the one with ACTION_GET_CONTENT, skipping any
        // others. generateSequence ends at the first null, so first() throws if no such request
        // was queued.
        val picker = generateSequence { shadowOf(step).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_GET_CONTENT }
        // Delivers the cached file's URI as a successful result for the request the activity made.
        shadowOf(step).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(galleryPhoto(step)))
        // The picked photo is shown on Anna's own card, as others will see it.
        StartTestSupport.await { StartTestSupport.texts(step).any { it.startsWith("Anna") } }
        StartTestSupport.click(step, "Next")
        // Polls until the backend records an upload, then requires exactly one, with GALLERY as
        // its source.
        StartTestSupport.await { OwnProfileEndpoints.uploads(StartTestSupport.backend.store).isNotEmpty() }
        assertEquals("GALLERY", OwnProfileEndpoints.uploads(StartTestSupport.backend.store).single().source)
    }

    /** A photo of the device's gallery: a JPEG of noise, large enough for the upload's size check. */
    private fun galleryPhoto(activity: Activity): Uri {
        // A fixed seed yields the same pixels, and so the same JPEG, on every run.
        val random = Random(7)
        // The bitmap has 400 × 300 = 120 000 random pixels. Or-ing in 0xFF shl 24 sets the top
        // (alpha) byte, so every pixel is opaque.
        val bitmap = Bitmap.createBitmap(IntArray(400 * 300) { random.nextInt() or (0xFF shl 24) }, 400, 300, Bitmap.Config.ARGB_8888)
        val file = File(activity.cacheDir, "gallery.jpg")
        // The stream is closed by use once the bitmap is compressed at JPEG quality 90.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }

    /** A link the survey page follows. */
    private class Link(private val uri: Uri) : WebResourceRequest {
        /**
         * Only getUrl carries data. The other overrides describe a main-frame GET with a gesture,
         * no redirect and no headers.
         */
        override fun getUrl() = uri
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
