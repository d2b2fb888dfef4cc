/*
 * Builds the Retrofit stack for bearer-authenticated endpoints. provideAuthorizedOkHttpClient
 * finishes the supplied OkHttp builder with an authenticator and a header interceptor.
 * provideJsonRetrofit and provideRetrofit then wrap a client in a CallbackInvocationCallFactory
 * and build Retrofit: the first with an error-mapping call adapter and a JSON converter, the
 * second with only a scalars converter. The client must exist before either Retrofit method runs.
 */
package network.di

import okhttp3.Authenticator
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import app.network.NameProvider
import app.network.callconversion.CallbackInvocationCallFactory
import app.network.callconversion.CallbackInvocationStrategy
import app.network.callconversion.ErrorMappingCallAdapterFactory
import app.network.interceptors.AuthHeaderInterceptor
import kotlinx.serialization.json.Json
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class RetrofitModule {
    fun provideAuthorizedOkHttpClient(
        authenticator: Authenticator,
        authorizationBearerHeaderInterceptor: AuthHeaderInterceptor,
        okHttpClientBuilder: OkHttpClient.Builder
    ): OkHttpClient =
        okHttpClientBuilder
            .authenticator(authenticator)
            .addInterceptor(authorizationBearerHeaderInterceptor)
            .build()

    fun provideJsonRetrofit(
        baseUrlProvider: NameProvider,
        callbackInvocationStrategy: CallbackInvocationStrategy,
        json: Json,
        networkResponseCallAdapterFactory: ErrorMappingCallAdapterFactory,
        okHttpClient: OkHttpClient
    ): Retrofit = createRetrofit(
        baseUrlProvider = baseUrlProvider,
        callbackInvocationStrategy = callbackInvocationStrategy,
        networkResponseCallAdapterFactory = networkResponseCallAdapterFactory,
        okHttpClient = okHttpClient,
        converterFactory = json.asConverterFactory("application/json; charset=UTF-8".toMediaType())
    )

    /**
     * With no call adapter factory, service methods here use Retrofit's built-in adapters such as
     * Call<T>, and ScalarsConverterFactory handles String and primitive bodies.
     */
    fun provideRetrofit(
        baseUrlProvider: NameProvider,
        callbackInvocationStrategy: CallbackInvocationStrategy,
        okHttpClient: OkHttpClient
    ): Retrofit {
        val factory = CallbackInvocationCallFactory(
            delegate = okHttpClient,
            callbackInvocationStrategy = callbackInvocationStrategy
        )
        return Retrofit.Builder()
            .baseUrl(baseUrlProvider.getName())
            .addConverterFactory(ScalarsConverterFactory.create())
            .callFactory(factory)
            .build()
    }

    /**
     * Each call creates a new CallbackInvocationCallFactory, so every Retrofit instance gets its
     * own wrapper around the client it is given.
     */
    private fun createRetrofit(
        baseUrlProvider: NameProvider,
        callbackInvocationStrategy: CallbackInvocationStrategy,
        networkResponseCallAdapterFactory: ErrorMappingCallAdapterFactory,
        okHttpClient: OkHttpClient,
        converterFactory: Converter.Factory
    ): Retrofit {
        val factory = CallbackInvocationCallFactory(
            delegate = okHttpClient,
            callbackInvocationStrategy = callbackInvocationStrategy
        )

        return Retrofit.Builder()
            .baseUrl(baseUrlProvider.getName())
            .addCallAdapterFactory(networkResponseCallAdapterFactory)
            .addConverterFactory(converterFactory)
            .callFactory(factory)
            .build()
    }
}
