package personality

import app.auth.session.AuthHeaderBuilder
import app.data.CrashLogger
import app.network.NameProvider
import app.network.callconversion.CallbackInvocationStrategy
import app.network.callconversion.UseCaseFactory
import app.network.interceptors.AuthHeaderInterceptor
import de.bravivan.contract.auth.domain.usecase.GetAccessTokenUseCase
import network.di.RetrofitModule
import okhttp3.Authenticator
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import serialization.JsonProvider
import stubs.backend.StandInBackend
import java.io.IOException

/**
 * The app's JSON Retrofit against the stand-in backend, signed in as one seeded member.
 */
class StandInRetrofit(chiffre: String = "M000001") {
    val backend: StandInBackend = StandInBackend.start(0)

    class RecordingCrashLogger : CrashLogger {
        val exceptions = mutableListOf<Throwable>()
        override fun init(buildVariant: String) = Unit
        override fun logException(throwable: Throwable) { exceptions += throwable }
        override fun logMessage(message: String) = Unit
        override fun setUserIdentifier(userId: String) = Unit
    }

    val crashLogger = RecordingCrashLogger()

    val retrofit: Retrofit

    init {
        val member = backend.store.member(chiffre)!!
        val token = backend.store.openSession(member, null).accessToken
        val module = RetrofitModule()
        val client = module.provideAuthorizedOkHttpClient(
            Authenticator.NONE,
            AuthHeaderInterceptor(AuthHeaderBuilder(object : GetAccessTokenUseCase {
                override fun invoke() = token
            })),
            OkHttpClient.Builder()
        )
        retrofit = module.provideJsonRetrofit(
            baseUrlProvider = object : NameProvider {
                override fun getName() = backend.baseUrl
            },
            callbackInvocationStrategy = object : CallbackInvocationStrategy {
                override fun onResponse(callback: Callback, call: Call, response: Response) = callback.onResponse(call, response)
                override fun onFailure(callback: Callback, call: Call, exception: IOException) = callback.onFailure(call, exception)
                override fun executeCall(call: Call): Response = call.execute()
            },
            json = JsonProvider.createJson(),
            networkResponseCallAdapterFactory = UseCaseFactory.wrap(crashLogger),
            okHttpClient = client
        )
    }

    fun stop() = backend.stop()
}
