package de.bravivan.toggles.domain

import android.os.Looper
import de.bravivan.messenger.app.login.LoginAndRegistrationActivity
import de.bravivan.messenger.splash.SplashActivity
import de.bravivan.messenger.splash.StartTestSupport
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * Job 134 from the program's start: the remote configuration the backend serves decides the app's
 * toggles. With the user-intent toggle ("enableUserIntent") off at the stand-in, the registration
 * started on the start screen goes from the search gender (through the consent layer) to the sign-up
 * method choice without the user intent step that `RegistrationFromStartTest` passes with it on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "de-rDE")
class FeatureTogglesAndRemoteConfigurationTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun registrationSkipsTheUserIntentStepWhileItsToggleIsOff() {
        val configuration = StartTestSupport.backend.store.configuration
        val seeded = configuration["enableUserIntent"]!!
        configuration["enableUserIntent"] = JsonPrimitive("false")
        try {
            StartTestSupport.clearLogin()
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            val start = Robolectric.buildActivity(LoginAndRegistrationActivity::class.java, StartTestSupport.awaitNextStartedActivity()).setup().get()
            StartTestSupport.click(start, "Register for free")
            runUntil(start) { "Where do you live?" in it }
            StartTestSupport.click(start, "Next")
            runUntil(start) { "Woman" in it }
            StartTestSupport.click(start, "Woman")
            runUntil(start) { runCatching { StartTestSupport.click(start, "Next") }.isSuccess }
            runUntil(start) { "Men" in it }
            StartTestSupport.click(start, "Men")
            StartTestSupport.click(start, "Next")

            runUntil(start) { texts ->
                assertFalse("the user intent step is shown", "What are you looking for?" in texts)
                if ("Accept all" in texts) StartTestSupport.click(start, "Accept all")
                "Continue with Google" in texts
            }
        } finally {
            configuration["enableUserIntent"] = seeded
        }
    }

    /** Runs the main looper a task at a time, as the registration's steps animate in and out. */
    private fun runUntil(activity: android.app.Activity, condition: (List<String>) -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition(StartTestSupport.texts(activity).toList())) {
            check(System.currentTimeMillis() < end) { "Timed out: " + StartTestSupport.texts(activity) }
            ShadowSystemClock.advanceBy(Duration.ofMillis(16))
            repeat(50) { shadowOf(Looper.getMainLooper()).runOneTask() }
            Thread.sleep(10)
        }
    }
}
