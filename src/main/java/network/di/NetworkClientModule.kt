/*
 * Creates the shared HTTP plumbing: a disk cache in the app cache directory, a body-level logging
 * interceptor writing to the "ApiCalls" Timber tag, and an OkHttp builder combining them with
 * cache-policy, header and debug interceptors. The builder is returned unbuilt, and the Retrofit
 * modules add auth to it and call build.
 */
package network.di

import android.content.Context
import app.network.interceptors.CacheControlInterceptor
import app.network.interceptors.NetworkInterceptor
import app.network.interceptors.UnrestrictedHeaderInterceptor
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import timber.log.Timber
import java.util.concurrent.TimeUnit

class NetworkClientModule {

    fun provideHttpCache(applicationContext: Context): Cache =
        Cache(applicationContext.cacheDir, 30L * 1024 * 1024)

    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor { logApiMessage(it) }.apply {
            // BODY logs headers and full bodies of every request and response.
            level = HttpLoggingInterceptor.Level.BODY
        }

    fun provideOkHttpClientBuilder(
        cache: Cache,
        cachePolicyInterceptor: CacheControlInterceptor,
        commonRequestHeaderInterceptor: UnrestrictedHeaderInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        debugInterceptors: @JvmSuppressWildcards Set<NetworkInterceptor>
    ): OkHttpClient.Builder =
        OkHttpClient.Builder().apply {
            cache(cache)
            connectTimeout(5000, TimeUnit.MILLISECONDS)
            readTimeout(30000, TimeUnit.MILLISECONDS)
            // Application interceptors run in the order they are added, so the logging interceptor
            // added last sees the headers set by the earlier ones.
            addInterceptor(cachePolicyInterceptor)
            addInterceptor(commonRequestHeaderInterceptor)
            for (interceptor in debugInterceptors) {
                addInterceptor(interceptor)
            }
            addInterceptor(httpLoggingInterceptor)
        }

    private fun logApiMessage(message: String) {
        Timber.tag("ApiCalls").d(message)
    }
}
