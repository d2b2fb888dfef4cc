package auth.data

import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.auth.session.BasicAuthHeaderBuilder
import app.config.ClientVersionConfig
import app.crypto.MacProvider
import app.data.CrashLogger
import app.device2.AndroidIdProvider
import app.login.CloudFlareAuthHeaderFactory
import app.login.LoginResultMapper
import app.network.NameProvider
import app.network.callconversion.CallbackInvocationStrategy
import app.network.callconversion.UseCaseFactory
import app.network.interceptors.BasicAuthInterceptor
import app.security.signing.Base64Wrapper
import app.security.signing.HmacSigner
import auth.mapper.OAuthResponseToTokenMapper
import auth.oauth.OAuthStorage
import auth.token.AuthTokenStore
import auth.token2.OAuthTokenRemoteDataSource
import de.bravivan.auth.data.remote.OAuthApi
import json.KotlinXJsonSerializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import network.di.AuthRetrofitModule
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import serialization.JsonProvider
import storage.preferences.JsonPreferencesStore
import storage.preferences.SharedPreferencesManager
import stubs.backend.StandInBackend
import time.TimeProvider
import java.io.IOException
import java.util.concurrent.locks.ReentrantLock

/**
 * The app's token chain (basic-auth Retrofit, signed header, token storage, OAuthTokenRepository2)
 * against the stand-in backend.
 */
class StandInAuth {
    val backend: StandInBackend = StandInBackend.start(0)
    private val context: Context = ApplicationProvider.getApplicationContext()

    val clientVersionConfig = object : ClientVersionConfig {
        override fun getClientVersion() = "1.0"
        override fun getClientSecret() = "client-secret"
    }
    val crashLogger = object : CrashLogger {
        override fun init(buildVariant: String) = Unit
        override fun logException(throwable: Throwable) = Unit
        override fun logMessage(message: String) = Unit
        override fun setUserIdentifier(userId: String) = Unit
    }
    val timeProvider = object : TimeProvider {
        override fun now() = System.currentTimeMillis()
    }

    /** The fraud-detection SDK is a host the tests stand in for: it hands out a fixed blackbox. */
    val fraudDetection = object : AuthTokenStore {
        override suspend fun loadToken() = "blackbox"
        override suspend fun loadRefreshToken(): String? = null
        override fun clearToken() = Unit
    }

    /** A device always has an Android id; Robolectric starts without one. */
    val deviceIdProvider = AndroidIdProvider(context.contentResolver).also {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
    }

    val retrofit: Retrofit = AuthRetrofitModule().let { module ->
        module.provideUtf8JsonRetrofit(
            okHttpClient = module.provideBasicAuthOkHttpClient(
                BasicAuthInterceptor(BasicAuthHeaderBuilder(Base64Wrapper(), clientVersionConfig, deviceIdProvider)),
                OkHttpClient.Builder()
            ),
            baseUrlProvider = object : NameProvider {
                override fun getName() = backend.baseUrl
            },
            networkResponseCallAdapterFactory = UseCaseFactory.wrap(crashLogger),
            callbackInvocationStrategy = object : CallbackInvocationStrategy {
                override fun onResponse(callback: Callback, call: Call, response: Response) = callback.onResponse(call, response)
                override fun onFailure(callback: Callback, call: Call, exception: IOException) = callback.onFailure(call, exception)
                override fun executeCall(call: Call): Response = call.execute()
            },
            json = JsonProvider.createJson()
        )
    }

    val cloudFlareAuthHeaderFactory = CloudFlareAuthHeaderFactory(timeProvider, deviceIdProvider, HmacSigner(Base64Wrapper(), MacProvider()))

    val storage = OAuthStorage(
        JsonPreferencesStore(
            KotlinXJsonSerializer(Json { ignoreUnknownKeys = true }),
            SharedPreferencesManager(context.getSharedPreferences("oauth-test", Context.MODE_PRIVATE))
        ),
        timeProvider
    )

    val repository = OAuthTokenRepository2(
        storage,
        deviceIdProvider,
        clientVersionConfig,
        Base64Wrapper(),
        OAuthTokenRemoteDataSource(retrofit.create(OAuthApi::class.java), cloudFlareAuthHeaderFactory, deviceIdProvider, fraudDetection),
        LoginResultMapper(OAuthResponseToTokenMapper()),
        OAuthResponseToTokenMapper(),
        ReentrantLock(),
        CoroutineScope(Dispatchers.Unconfined)
    )

    fun stop() = backend.stop()
}
