/*
 * Stamps each Retrofit-built request with an Authorization header taken from the header builder.
 * It first checks that the calling API method carries the marker annotation. The check runs before
 * any header is built, so an unmarked method fails without the builder being called.
 */
package app.network.interceptors

import app.auth.session.AuthHeaderBuilder
import network.di.ServiceMethodMarker
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

/**
 * [AuthHeaderInterceptor] adds an auth header to requests whose Api interface method
 * is tagged with [ServiceMethodMarker]. Untagged methods are rejected.
 */
class AuthHeaderInterceptor(
    private val authHeaderBuilder: AuthHeaderBuilder
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // Retrofit attaches the Invocation tag, and the !! throws NullPointerException for a
        // request that lacks it.
        val invocation = originalRequest.tag(Invocation::class.java)!!

        val method = invocation.method()

        if (!method.isAnnotationPresent(ServiceMethodMarker::class.java)) {
            throw IllegalStateException(
                "Your Api interface method is not tagged correctly. Please use " +
                        "${ServiceMethodMarker::class.java.name} : ${originalRequest.url}."
            )
        }

        val headerBuilder = originalRequest.headers.newBuilder().apply {
            // add appends, so an Authorization header already on the request stays alongside this
            // one.
            add("Authorization", authHeaderBuilder.buildHeader())
        }

        val requestBuilder = originalRequest.newBuilder()
            .headers(headerBuilder.build())

        // Requests are immutable, so the rebuilt copy goes down the chain and the original is left
        // unchanged.
        return chain.proceed(requestBuilder.build())
    }
}
