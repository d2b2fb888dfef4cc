package app.network.interceptors

import app.auth.session.RequestHeaders
import okhttp3.Interceptor
import okhttp3.Response

/**
 * [UnrestrictedHeaderInterceptor] is an Interceptor in which we will add headers with no restrictions.
 * It's useful for adding headers that can be reused globally.
 */
class UnrestrictedHeaderInterceptor(
    private val unrestrictedRequestHeaderProvider: RequestHeaders
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // Headers already on the request stay, and each provided header is appended after them.
        val headerBuilder = originalRequest.headers.newBuilder()

        // We add all of them no matter which service.
        unrestrictedRequestHeaderProvider.getHeaders().forEach { (key, value) ->
            headerBuilder.add(key, value)
        }

        val requestBuilder = originalRequest.newBuilder()
            .headers(headerBuilder.build())

        return chain.proceed(requestBuilder.build())
    }
}
