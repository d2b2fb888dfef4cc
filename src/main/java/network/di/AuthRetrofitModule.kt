/*
 * Builds the Retrofit stack for basic-auth endpoints. An OkHttp client is finished from a supplied
 * builder plus a basic-auth interceptor, then wrapped in a CallbackInvocationCallFactory inside a
 * Retrofit that has an error-mapping call adapter and a kotlinx JSON converter. The client from
 * provideBasicAuthOkHttpClient is the input to provideUtf8JsonRetrofit, so it is built first.
 */
package network.di

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import app.network.NameProvider
import app.network.callconversion.CallbackInvocationCallFactory
import app.network.callconversion.CallbackInvocationStrategy
import app.network.callconversion.ErrorMappingCallAdapterFactory
import app.network.interceptors.BasicAuthInterceptor
import kotlinx.serialization.json.Json
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

class AuthRetrofitModule {
    /**
     * addInterceptor mutates the passed builder, so this interceptor is appended after the ones it
     * already holds and runs after them on each request.
     */
    fun provideBasicAuthOkHttpClient(
        authorizationBasicHeaderInterceptor: BasicAuthInterceptor,
        okHttpClientBuilder: OkHttpClient.Builder
    ): OkHttpClient =
        okHttpClientBuilder
            .addInterceptor(authorizationBasicHeaderInterceptor)
            .build()

    fun provideUtf8JsonRetrofit(
        okHttpClient: OkHttpClient,
        baseUrlProvider: NameProvider,
        networkResponseCallAdapterFactory: ErrorMappingCallAdapterFactory,
        callbackInvocationStrategy: CallbackInvocationStrategy,
        json: Json
    ): Retrofit = createAuthRetrofit(
        okHttpClient,
        baseUrlProvider,
        networkResponseCallAdapterFactory,
        callbackInvocationStrategy,
        converterFactory = json.asConverterFactory("application/json; charset=UTF8".toMediaType())
    )

    private fun createAuthRetrofit(
        okHttpClient: OkHttpClient,
        baseUrlProvider: NameProvider,
        networkResponseCallAdapterFactory: ErrorMappingCallAdapterFactory,
        callbackInvocationStrategy: CallbackInvocationStrategy,
        converterFactory: Converter.Factory
    ): Retrofit {
        val factory = CallbackInvocationCallFactory(
            delegate = okHttpClient,
            callbackInvocationStrategy = callbackInvocationStrategy
        )

        // The base URL is read from the provider once, at build time, and Retrofit throws here if
        // it has path segments but no trailing slash.
        return Retrofit.Builder()
            .baseUrl(baseUrlProvider.getName())
            .addCallAdapterFactory(networkResponseCallAdapterFactory)
            .addConverterFactory(converterFactory)
            .callFactory(factory)
            .build()
    }
}
