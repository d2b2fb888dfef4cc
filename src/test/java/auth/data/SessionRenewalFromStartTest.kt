/*
 * Robolectric test of token renewal on startup. It stores a login, expires the backend's access
 * tokens, clears the request log and runs the start to the main screen. It then checks that the
 * token endpoint was called and that the stored token changed to one the backend knows.
 */
package auth.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import cn.ApplicationModule
import de.bravivan.app.main.view.MainActivity
import de.bravivan.messenger.splash.StartTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import serialization.JsonProvider
import time.SystemTimeProvider

/**
 * From the program's start: the stored login's access token has expired at the server. The
 * launcher reuses the stored login, its first authorized call is refused with 401, and the app's
 * re-authenticator renews the session with the refresh token, keeps the new token and goes on to
 * the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class SessionRenewalFromStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun expiredAccessTokenIsRenewedWithTheRefreshToken() {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val expired = storedToken()
        StartTestSupport.backend.store.expireAccessTokens()
        // Cleared so the check below sees only requests made by this start.
        StartTestSupport.backend.receivedRequests.clear()

        assertEquals(MainActivity::class.java.name, StartTestSupport.startToMainScreen().component?.className)

        assertTrue("POST /oauth/token" in StartTestSupport.backend.receivedRequests)
        val renewed = storedToken()
        assertNotEquals(expired, renewed)
        // The renewed token must map to a session in the backend store, not merely differ from the
        // old one.
        assertNotNull(StartTestSupport.backend.store.session(renewed!!))
    }

    /**
     * Builds a fresh OAuth storage from ApplicationModule on each call and loads the persisted
     * token; returns null when nothing is stored.
     */
    private fun storedToken(): String? {
        val app = ApplicationProvider.getApplicationContext<Application>()
        return ApplicationModule(app).provideOAuthStorage(app, JsonProvider.createJson(), SystemTimeProvider()).load()?.accessToken
    }
}
