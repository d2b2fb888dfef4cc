/*
 * Checks that the login token call carries the fraud-detection SDK's device blackbox. It logs in
 * through LoginFromStartSupport, waits for the next started activity and compares the last token
 * the backend recorded with FraudForceManager's constant.
 */
package de.bravivan.messenger.app.login

import com.iovation.mobile.android.FraudForceManager
import de.bravivan.messenger.splash.StartTestSupport
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.endpoints.AuthEndpoints

/**
 * From the program's start: the start task initializes the fraud-detection SDK, and
 * the login from the start screen (a fraud-detection activity) sends the device blackbox it
 * collected with the token call.
 */
@RunWith(RobolectricTestRunner::class)
class FraudDetectionFromStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Sets the configuration flag to the string false before any start screen reads it.
            StartTestSupport.backend.store.configuration["isGoogleLoginEnabled_20231020"] = JsonPrimitive("false")
        }
    }

    @Test
    fun theLoginFromTheStartScreenSendsTheBlackboxOfTheSdkTheStartInitialized() {
        LoginFromStartSupport.logIn("anna@example.com", "anna-secret")
        // Waiting for the next activity means the login finished before the backend's records are
        // read.
        LoginFromStartSupport.awaitStarted()

        assertEquals(FraudForceManager.STAND_IN_BLACKBOX, AuthEndpoints.fraudDetectionTokens(StartTestSupport.backend.store).last())
    }
}
