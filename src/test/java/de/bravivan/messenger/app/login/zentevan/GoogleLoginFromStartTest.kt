package de.bravivan.messenger.app.login.zentevan

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import cn.ApplicationModule
import de.bravivan.messenger.app.login.LoginAndRegistrationActivity
import de.bravivan.messenger.splash.SplashActivity
import de.bravivan.messenger.splash.StartTestSupport
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.shadows.ShadowSystemClock
import serialization.JsonProvider
import stubs.googlesignin.StandInGoogleAccount
import time.SystemTimeProvider
import java.time.Duration

/**
 * The login choice's Google branch from the program's start: logged out, "Log in" on the start screen, then
 * "Continue with Google" with Clara's Google account on the device logs her in with the account's id
 * token, and the app goes on to the consents, which this device has not given yet. (The credential
 * manager falls back to the Google sign-in provider of the manifest, as in RegistrationFromStartTest.)
 */
@RunWith(RobolectricTestRunner::class)
class GoogleLoginFromStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend.store.configuration["isGoogleLoginEnabled_20231020"] = JsonPrimitive("true")
        }
    }

    @Test
    fun googleAccountLogsInAndGoesToTheConsents() {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        StandInGoogleAccount.signedIn = StandInGoogleAccount.Account("clara@example.com", "google-id-token-clara")
        try {
            StartTestSupport.clearLogin()
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            val start = Robolectric.buildActivity(LoginAndRegistrationActivity::class.java, StartTestSupport.awaitNextStartedActivity()).setup().get()
            StartTestSupport.click(start, "Log in")
            runUntil { "Continue with Google" in StartTestSupport.texts(start) }
            StartTestSupport.click(start, "Continue with Google")

            val app = ApplicationProvider.getApplicationContext<Application>()
            var next: Intent? = null
            runUntil { next = shadowOf(app).nextStartedActivity; next != null }
            assertEquals("de.bravivan.impl.consents.view.activity.ConsentsActivity", next!!.component!!.className)
            val token = ApplicationModule(app).provideOAuthStorage(app, JsonProvider.createJson(), SystemTimeProvider()).load()!!
            val store = StartTestSupport.backend.store
            assertEquals("M000003", store.session(token.accessToken!!)!!.chiffre)
        } finally {
            StandInGoogleAccount.signedIn = null
        }
    }

    /** Runs the main looper a task at a time, as the screens animate in. */
    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 120_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out" }
            ShadowSystemClock.advanceBy(Duration.ofMillis(16))
            repeat(50) { shadowOf(Looper.getMainLooper()).runOneTask() }
            Thread.sleep(10)
        }
    }
}
