package auth.data

import de.bravivan.auth.domain.model.LoginRequest
import de.bravivan.auth.domain.model.LoginResult
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import login.usecase.EmailLoginUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Jobs 13, 15, 19 and 7: e-mail login, the device-verification code, the value-compensation notice
 * and keeping the session, through the app's token chain against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class OAuthLoginTest {

    private val auth = StandInAuth()

    @After
    fun tearDown() = auth.stop()

    @Test
    fun emailLoginStoresTheTokenAndAWrongPasswordIsRefused() = runBlocking {
        val login = EmailLoginUseCase(auth.repository)

        val refused = login.loginWithEmail("anna@example.com", "wrong")
        assertTrue(refused is LoginResult.Error)
        assertEquals(401, (refused as LoginResult.Error).httpCode)
        assertEquals(null, auth.repository.getTokenNew())

        val result = login.loginWithEmail("anna@example.com", "anna-secret")
        assertTrue(result is LoginResult.Success)
        val token = auth.repository.getTokenNew()!!
        assertEquals((result as LoginResult.Success).oAuthData.accessToken, token.accessToken)
        assertTrue(auth.backend.store.session(token.accessToken) != null)
    }

    @Test
    fun newDeviceMustBeVerifiedWithTheCodeSentByMail() = runBlocking {
        val member = auth.backend.store.memberByEmail("ben@example.com")!!
        member.attributes["verificationCode"] = JsonPrimitive("4711")
        val login = EmailLoginUseCase(auth.repository)

        val pending = login.loginWithEmail("ben@example.com", "ben-secret")
        assertTrue(pending is LoginResult.Pending)
        assertEquals(4, (pending as LoginResult.Pending).codeCount)

        val verified = login.login(LoginRequest.WithVerificationCode(null, "ben@example.com", "ben-secret", "4711"))
        assertTrue(verified is LoginResult.Success)
    }

    @Test
    fun valueCompensationMustBeAcceptedBeforeTheLoginGoesThrough() = runBlocking {
        val member = auth.backend.store.memberByEmail("anna@example.com")!!
        member.attributes["valueCompensationPending"] = JsonPrimitive(true)
        val login = EmailLoginUseCase(auth.repository)

        val result = login.loginWithEmail("anna@example.com", "anna-secret")
        assertTrue(result is LoginResult.ValueCompensationMustBeConfirmed)

        val retry = login.login(result.originalRequest.changeValueCompensationAcceptance(true))
        assertTrue(retry is LoginResult.Success)
    }

    @Test
    fun refreshReplacesTheStoredTokenAndARejectedRefreshLogsOut() = runBlocking {
        EmailLoginUseCase(auth.repository).loginWithEmail("anna@example.com", "anna-secret")
        val first = auth.repository.getTokenNew()!!

        assertTrue(OAuthAuthenticator(auth.repository).performReAuthenticationRequestForExistingToken())
        val second = auth.repository.getTokenNew()!!
        assertNotEquals(first.accessToken, second.accessToken)

        auth.backend.store.closeSessions("M000001")
        assertEquals(false, OAuthAuthenticator(auth.repository).performReAuthenticationRequestForExistingToken())
        assertEquals(null, auth.repository.getTokenNew())
    }
}
