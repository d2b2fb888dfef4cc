/*
 * Checks the start routing for a member whose questionnaire is unfinished. The splash screen
 * queues an intent for the login host, and the login host's next intent must open
 * QuestionnaireActivity. Each activity is built from the intent the previous one queued, fetched
 * with awaitStarted. The questionnaire's WebView is inspected through its shadow for the last URL
 * and headers, and its options menu is driven directly with a fake menu item.
 */
package de.bravivan.messenger.app.questionnaire

import android.webkit.WebView
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import de.bravivan.legaldocument.LegalDocumentActivity
import de.bravivan.messenger.app.login.LoginAndRegistrationActivity
import de.bravivan.messenger.app.login.LoginFromStartSupport.awaitStarted
import de.bravivan.messenger.app.login.LoginFromStartSupport.views
import de.bravivan.messenger.splash.SplashActivity
import de.bravivan.messenger.splash.StartTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.serialization.json.JsonPrimitive
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

/**
 * From the program's start: Anna (here) has not finished the personality questionnaire, so the
 * launcher routes her stored login (renewed with its refresh token) through the login host to the
 * questionnaire, which loads the web survey with her login headers; the menu opens the imprint.
 */
@RunWith(RobolectricTestRunner::class)
class QuestionnaireFromStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Switches the Google login off in the backend configuration before the test.
            StartTestSupport.backend.store.configuration["isGoogleLoginEnabled_20231020"] = JsonPrimitive("false")
            // single() fails the setup unless exactly one member has that email. Setting
            // questionnaireFinished to false is what routes the start to the questionnaire.
            StartTestSupport.backend.store.members().single { it.email == "anna@example.com" }
                .attributes["questionnaireFinished"] = JsonPrimitive(false)
        }
    }

    @Test
    fun questionnaireLoadsTheSurveyWithTheLoginAndItsMenuOpensTheImprint() {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Builds the login host from the intent the splash queued, so it can renew the stored
        // login and route onward.
        Robolectric.buildActivity(LoginAndRegistrationActivity::class.java, awaitStarted()).setup()
        val next = awaitStarted()
        assertEquals(QuestionnaireActivity::class.java.name, next.component?.className)

        val questionnaire = Robolectric.buildActivity(QuestionnaireActivity::class.java, next).setup().get()
        // single() also asserts that the screen holds exactly one WebView.
        val webView = shadowOf(views<WebView>(questionnaire.window.decorView).single())
        assertTrue(webView.lastLoadedUrl, webView.lastLoadedUrl.endsWith("/registration/questionnaire/entry"))
        // The Authorization header must carry a bearer token. The message argument prints every
        // header if the check fails.
        assertTrue(webView.lastAdditionalHttpHeaders.toString(), webView.lastAdditionalHttpHeaders["Authorization"]!!.startsWith("Bearer "))

        // Calls the handler with a fake item carrying the imprint id, bypassing the menu UI. The
        // started intent must name the legal document activity with the IMPRINT type.
        questionnaire.onOptionsItemSelected(RoboMenuItem(res.R.id.menuImprint))
        val imprint = awaitStarted()
        assertEquals(LegalDocumentActivity::class.java.name, imprint.component?.className)
        assertEquals(LegalDocumentType.IMPRINT, imprint.getSerializableExtra("extra_legal_document_type"))
    }
}
