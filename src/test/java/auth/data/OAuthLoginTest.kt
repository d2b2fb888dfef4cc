package auth.data

import kotlinx.coroutines.runBlocking
import login.usecase.EmailLoginUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 7's error path (the renewal itself runs from the start in SessionRenewalFromStartTest): a
 * refresh the server rejects logs the member out.
 */
@RunWith(RobolectricTestRunner::class)
class OAuthLoginTest {

    private val auth = StandInAuth()

    @After
    fun tearDown() = auth.stop()

    @Test
    fun rejectedRefreshLogsOut() = runBlocking {
        EmailLoginUseCase(auth.repository).loginWithEmail("anna@example.com", "anna-secret")
        auth.backend.store.closeSessions("M000001")
        assertEquals(false, OAuthAuthenticator(auth.repository).performReAuthenticationRequestForExistingToken())
        assertEquals(null, auth.repository.getTokenNew())
    }
}
