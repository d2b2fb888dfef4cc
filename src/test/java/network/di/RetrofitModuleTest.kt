package network.di

import app.auth.session.AuthHeaderBuilder
import app.data.CrashLogger
import app.network.NameProvider
import app.network.callconversion.CallbackInvocationStrategy
import app.network.callconversion.UseCaseFactory
import app.network.interceptors.AuthHeaderInterceptor
import de.bravivan.contract.auth.domain.usecase.GetAccessTokenUseCase
import de.bravivan.network.common.models.ApiError
import de.bravivan.userconfiguration.data.api.UserConfigurationApi
import kotlinx.coroutines.runBlocking
import network.result.ApiResult
import okhttp3.Authenticator
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import serialization.JsonProvider
import java.io.IOException

/**
 * The JSON Retrofit of the app against a MockWebServer: a refused call comes back as a value
 * carrying the server's ApiError, and it went out with the bearer token of the session.
 */
class RetrofitModuleTest {

    private val server = MockWebServer()

    // Hands results straight to the callback, as the app does when no downtime is detected.
    private val directDelivery = object : CallbackInvocationStrategy {
        override fun onResponse(callback: Callback, call: Call, response: Response) =
            callback.onResponse(call, response)

        override fun onFailure(callback: Callback, call: Call, exception: IOException) =
            callback.onFailure(call, exception)

        override fun executeCall(call: Call): Response = call.execute()
    }

    private val crashLogger = object : CrashLogger {
        override fun init(buildVariant: String) = Unit
        override fun logException(throwable: Throwable) = Unit
        override fun logMessage(message: String) = Unit
        override fun setUserIdentifier(userId: String) = Unit
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun refusedCallYieldsApiErrorPayloadAndCarriesBearerToken() = runBlocking {
        server.enqueue(
            MockResponse()
                .setResponseCode(403)
                .setHeader("Content-Type", "application/json")
                .setBody("""{"errorCode":"RESEND_BLOCKED","message":"Try again later","blockedStartTimestamp":1000,"blockedEndTimestamp":61000}""")
        )
        server.start()

        val module = RetrofitModule()
        val client = module.provideAuthorizedOkHttpClient(
            Authenticator.NONE,
            AuthHeaderInterceptor(AuthHeaderBuilder(object : GetAccessTokenUseCase {
                override fun invoke() = "token-1"
            })),
            OkHttpClient.Builder()
        )
        val retrofit = module.provideJsonRetrofit(
            baseUrlProvider = object : NameProvider {
                override fun getName() = server.url("/").toString()
            },
            callbackInvocationStrategy = directDelivery,
            json = JsonProvider.createJson(),
            networkResponseCallAdapterFactory = UseCaseFactory.wrap(crashLogger),
            okHttpClient = client
        )

        val result = retrofit.create(UserConfigurationApi::class.java).getUserConfiguration()

        val failure = result as ApiResult.ApiFailure.ApiErrorWithPayload<ApiError>
        assertEquals(403, failure.statusCode)
        assertEquals("RESEND_BLOCKED", failure.errorEntity.errorCode)
        assertEquals("Try again later", failure.errorEntity.message)
        assertEquals(60000L, failure.errorEntity.blockedEndTimestamp - failure.errorEntity.blockedStartTimestamp)
        assertEquals("Bearer token-1", server.takeRequest().getHeader("Authorization"))
    }
}
