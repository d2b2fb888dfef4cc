package de.bravivan.messenger.splash

import de.bravivan.messenger.app.MessengerApp
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import androidx.test.core.app.ApplicationProvider

/**
 * Job 1: the launcher loads the bootstrap data, resolves the stored login and routes: without a
 * login to the start screen, a member whose questionnaire is pending to the questionnaire (after a
 * token refresh that also tells the token observers registered at app start, job 138).
 */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun loggedOutUserIsRoutedToTheStartScreen() {
        StartTestSupport.clearLogin()
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is MessengerApp)
        Robolectric.buildActivity(SplashActivity::class.java).setup()

        val next = StartTestSupport.awaitNextStartedActivity()

        assertEquals("de.bravivan.messenger.app.login.LoginAndRegistrationActivity", next.component?.className)
        assertEquals("NAVIGATE_TO_START", next.getStringExtra("START_NAVIGATION_EXTRA"))
    }

    @Test
    fun memberWithPendingQuestionnaireIsRoutedToItAndAPremiumChangeRestartsTheMainShell() {
        val member = StartTestSupport.backend.store.member("M000002")!!
        member.attributes["questionnaireFinished"] = JsonPrimitive(false)
        try {
            StartTestSupport.storeLogin("ben@example.com", "ben-secret")
            // The refresh at splash brings a premium flag that differs from the stored token's.
            member.attributes["premium"] = JsonPrimitive(true)
            Robolectric.buildActivity(SplashActivity::class.java).setup()

            val started = listOf(StartTestSupport.awaitNextStartedActivity(), StartTestSupport.awaitNextStartedActivity())

            val questionnaire = started.single { it.component?.className?.endsWith("LoginAndRegistrationActivity") == true }
            assertEquals("NAVIGATE_TO_QUESTIONNAIRE", questionnaire.getStringExtra("START_NAVIGATION_EXTRA"))
            assertTrue(started.any { it.component?.className == "de.bravivan.app.main.view.MainActivity" })
        } finally {
            member.attributes.remove("questionnaireFinished")
            member.attributes.remove("premium")
        }
    }
}
