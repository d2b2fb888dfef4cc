package de.bravivan.messenger.app.login.registration

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import cn.ApplicationModule
import serialization.JsonProvider
import time.SystemTimeProvider
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import kotlinx.serialization.json.JsonPrimitive
import stubs.backend.Member
import stubs.backend.endpoints.OnboardingEndpoints
import stubs.googlesignin.StandInGoogleAccount
import org.junit.Assert.assertEquals
import android.os.Looper
import de.bravivan.messenger.app.login.LoginAndRegistrationActivity
import de.bravivan.messenger.splash.SplashActivity
import de.bravivan.messenger.splash.StartTestSupport
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * From the program's start: logged out, "Register for free" on the start screen
 * opens the registration; the country of the device (Germany) is preselected, "Next" goes on to
 * the own gender, then the search gender, the registration's consent layer, the user intent step
 * (before and after the consents; it is off by default and shown only because the remote
 * configuration the stand-in serves turns its toggle on), the sign-up method choice (Google registration
 * on at the stand-in), on by e-mail, and the e-mail form; "Register" signs the member up and logs them in,
 * and the app opens its main screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "de-rDE")
class RegistrationFromStartTest {

    companion object {
        /** The stand-in backend runs before the Application's network graph is built. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun newMemberRegistersFromTheStartScreen() {
        val start = openSignUpMethodChoice()
        StartTestSupport.click(start, "Continue with email")

        val fields = awaitFields(start)
        fields[0].setText("new.member@example.com")
        fields[1].setText("secret123")
        StartTestSupport.click(start, "Register")
        // Step by step: while the sign-up runs, the button's spinner would keep the looper's idle() from ending.
        val store = StartTestSupport.backend.store
        val next = awaitNextActivity()

        // Signed up with the form's values and logged in as the new member, the app opens its main screen.
        val signUp = OnboardingEndpoints.onboarding(store).signUps.last()
        assertEquals(JsonPrimitive("new.member@example.com"), signUp["email"])
        assertEquals(JsonPrimitive("SERIOUS"), signUp["userIntent"])
        assertEquals(store.memberByEmail("new.member@example.com")!!.chiffre, loggedInMember().chiffre)
        assertEquals("de.bravivan.app.main.view.MainActivity", next.component!!.className)
    }

    /**
     * The sign-up method choice's Google branch: with a Google account on the device, "Continue with Google" signs the
     * member up with the account's id token, logs them in with it, and the app opens its main screen.
     * The device has no system credential service (Robolectric's never answers), so from Android 14 too
     * the credential manager falls back to the Google sign-in provider of the app's manifest.
     */
    @Test
    fun newMemberSignsUpWithGoogle() {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        StandInGoogleAccount.signedIn = StandInGoogleAccount.Account("new.google@example.com", "google-id-token-new-member")
        try {
            val start = openSignUpMethodChoice()
            StartTestSupport.click(start, "Continue with Google")
            val next = awaitNextActivity()

            val signUp = OnboardingEndpoints.onboarding(StartTestSupport.backend.store).signUps.last()
            assertEquals(JsonPrimitive("google-id-token-new-member"), signUp["token"])
            assertEquals(JsonPrimitive("SERIOUS"), signUp["userIntent"])
            assertEquals(JsonPrimitive("google-id-token-new-member"), loggedInMember().attributes["googleIdToken"])
            assertEquals("de.bravivan.app.main.view.MainActivity", next.component!!.className)
        } finally {
            StandInGoogleAccount.signedIn = null
        }
    }

    /** From the start screen through the registration's steps up to the sign-up method choice. */
    private fun openSignUpMethodChoice(): Activity {
        StartTestSupport.clearLogin()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val start = Robolectric.buildActivity(LoginAndRegistrationActivity::class.java, StartTestSupport.awaitNextStartedActivity()).setup().get()

        StartTestSupport.click(start, "Register for free")
        awaitText(start, "Where do you live?")
        StartTestSupport.click(start, "Next")
        awaitText(start, "Woman")
        StartTestSupport.click(start, "Woman")
        // The next button (read out as "Next") slides in after the choice
        runUntil({ StartTestSupport.texts(start).toString() }) { runCatching { StartTestSupport.click(start, "Next") }.isSuccess }
        awaitText(start, "Men")
        StartTestSupport.click(start, "Men")
        StartTestSupport.click(start, "Next")
        chooseIntent(start)
        awaitText(start, "Accept all")
        StartTestSupport.click(start, "Accept all")
        // With the consents given, the user intent step comes again and now leads to the sign-up method choice.
        chooseIntent(start)
        awaitText(start, "Continue with Google")
        return start
    }

    /** The screen the app starts next, run for step by step. */
    private fun awaitNextActivity(): Intent {
        val app = ApplicationProvider.getApplicationContext<Application>()
        var next: Intent? = null
        runUntil({ "sign-ups: " + OnboardingEndpoints.onboarding(StartTestSupport.backend.store).signUps }) {
            next = shadowOf(app).nextStartedActivity
            next != null
        }
        return next!!
    }

    /** The member whose login the app keeps. */
    private fun loggedInMember(): Member {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val token = ApplicationModule(app).provideOAuthStorage(app, JsonProvider.createJson(), SystemTimeProvider()).load()!!
        val store = StartTestSupport.backend.store
        return store.member(store.session(token.accessToken!!)!!.chiffre)!!
    }

    /** The user intent step: the member is looking for a serious relationship. */
    private fun chooseIntent(activity: Activity) {
        awaitText(activity, "What are you looking for?")
        StartTestSupport.click(activity, "A serious relationship\nnot selected")
        StartTestSupport.click(activity, "Next")
    }

    private fun awaitText(activity: Activity, text: String) =
        runUntil({ StartTestSupport.texts(activity).toString() }) { text in StartTestSupport.texts(activity) }

    /** The e-mail form's two text fields, once its entry animation has brought them in. */
    private fun awaitFields(activity: Activity): List<EditText> {
        var fields = emptyList<EditText>()
        runUntil({ StartTestSupport.texts(activity).toString() }) { fields = editTexts(activity.window.decorView); fields.size == 2 }
        return fields
    }

    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the main looper a task at a time, as the steps animate in and out. */
    private fun runUntil(seen: () -> String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 120_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out: " + seen() }
            ShadowSystemClock.advanceBy(Duration.ofMillis(16))
            repeat(50) { shadowOf(Looper.getMainLooper()).runOneTask() }
            Thread.sleep(10)
        }
    }
}
