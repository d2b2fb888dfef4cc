/*
 * Marks one onboarding hint as seen in the device's preferences, logs in, opens the main screen
 * and waits until the stub backend records that hint as switched off for the member. The
 * preference key comes from the same mapper the app uses, so the test and the app agree on it. The
 * loop reads the backend's store directly while idling the main looper, for up to two minutes.
 */
package de.bravivan.app.main.view

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import de.bravivan.galberex.domain.mapper.GalbeRexToLocalKeyMapper
import de.bravivan.galberex.domain.model.OnboardingFeature
import de.bravivan.messenger.app.MessengerApp
import de.bravivan.messenger.splash.StartTestSupport
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.endpoints.StartEndpoints

/**
 * The main screen's user bootstrap (MainActivity -> MainActivityViewModel.startUserBootstrap ->
 * UserBootstrapUseCase): the onboarding hints (galbe rex) are loaded from the server, and those
 * this device has marked as seen are switched off there.
 */
@RunWith(RobolectricTestRunner::class)
class UserBootstrapTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun onboardingHintSeenOnTheDeviceIsSwitchedOffAtTheServer() {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val app = ApplicationProvider.getApplicationContext<MessengerApp>()
        val seenKey = GalbeRexToLocalKeyMapper().map(OnboardingFeature.MATCH_REQUEST_LISTS)
        // runBlocking makes the preference write finish before the activity is built, so the
        // bootstrap already finds the hint marked as seen.
        runBlocking { app.applicationScopeComponent.loginAndRegistrationDependencies().preferencesStore().setBoolean(seenKey, true) }

        Robolectric.buildActivity(MainActivity::class.java, StartTestSupport.startToMainScreen()).setup()

        val chiffre = StartTestSupport.backend.store.memberByEmail("anna@example.com")!!.chiffre
        val disabled = StartEndpoints.start(StartTestSupport.backend.store).disabledOnboardings
        val end = System.currentTimeMillis() + 120_000
        // The loop ends as soon as any entry appears for the member; the assertion below then
        // requires exactly that one hint and no others.
        while (disabled[chiffre].isNullOrEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(setOf("MATCH_REQUEST_LISTS"), disabled[chiffre])
    }
}
