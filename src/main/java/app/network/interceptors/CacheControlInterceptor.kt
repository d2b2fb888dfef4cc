/*
 * Rewrites the Cache-Control header of every response according to connectivity at the moment the
 * response returns. While connected it allows one minute of reuse, and while offline it declares a
 * long stale tolerance. The request itself is sent unchanged.
 */
package app.network.interceptors

import app.network.NetworkConnectivityChecker
import okhttp3.Interceptor
import okhttp3.Response

/**
 * [CacheControlInterceptor] manages cache control
 */
class CacheControlInterceptor(
    private val networkStatusProvider: NetworkConnectivityChecker
) : Interceptor {

    private val maxAgeSeconds = 60
    /**
     * 60 × 60 × 24 × 30 × 6 = 15,552,000 seconds, which is six 30-day months.
     */
    private val maxStaleSeconds = 60 * 60 * 24 * 30 * 6
    private val cacheControlName = "Cache-Control"

    override fun intercept(chain: Interceptor.Chain): Response {
        // The request proceeds first, so connectivity is checked after the response arrives, not
        // before sending.
        val response = chain.proceed(chain.request())
        val cacheControl: String

        if (networkStatusProvider.isConnected()) {
            cacheControl = "public, max-age=$maxAgeSeconds"
            // header replaces any Cache-Control value the server sent instead of adding a second
            // one.
            return response.newBuilder()
                .header(cacheControlName, cacheControl)
                .build()
        } else {
            cacheControl = "max-stale=$maxStaleSeconds"
            return response.newBuilder()
                .header(cacheControlName, cacheControl)
                .build()
        }
    }
}
