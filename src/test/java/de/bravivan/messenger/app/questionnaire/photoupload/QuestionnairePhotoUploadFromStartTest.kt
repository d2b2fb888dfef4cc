package de.bravivan.messenger.app.questionnaire.photoupload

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

/**
 * Job 32 from the program's start: Anna (here) has not finished the questionnaire and has no photos,
 * so the survey's link to the app's photo upload opens the photo-upload step, whose menu opens the
 * privacy policy.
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
                put("photos", JsonArray(emptyList()))
            }
        }
    }

    @Test
    fun theSurveysPhotoUploadLinkOpensTheStepWhoseMenuOpensThePrivacyPolicy() {
        logIn("anna@example.com", "anna-secret")
        val questionnaire = Robolectric.buildActivity(QuestionnaireActivity::class.java, awaitStarted()).setup().get()
        val webView = views<WebView>(questionnaire.window.decorView).single()
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, Link(Uri.parse("psep://photoupload")))
        val next = awaitStarted()
        assertEquals(QuestionnairePhotoUploadActivity::class.java.name, next.component?.className)

        val step = Robolectric.buildActivity(QuestionnairePhotoUploadActivity::class.java, next).setup().get()
        step.onOptionsItemSelected(RoboMenuItem(resources.R.id.menu_privacy_policy))
        val privacy = awaitStarted()
        assertEquals(LegalDocumentActivity::class.java.name, privacy.component?.className)
        assertEquals(LegalDocumentType.PRIVACY, privacy.getSerializableExtra("extra_legal_document_type"))
    }

    /** A link the survey page follows. */
    private class Link(private val uri: Uri) : WebResourceRequest {
        override fun getUrl() = uri
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
