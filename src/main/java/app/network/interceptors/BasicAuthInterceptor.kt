/*
 * Checks each Retrofit-built request for NetworkMethodMarker on its API method. Only when the
 * marker is present does it append a basic-auth Authorization header and pass the request on. An
 * unmarked method throws IllegalStateException, with the URL in the message, instead of reaching
 * the network.
 */
package app.network.interceptors

import app.auth.session.BasicAuthHeaderBuilder
import network.di.NetworkMethodMarker
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

/**
 * [BasicAuthInterceptor] adds a basic auth header to requests whose Api interface method
 * is tagged with [NetworkMethodMarker]. Untagged methods are rejected.
 */
class BasicAuthInterceptor(
    private val basicAuthHeaderBuilder: BasicAuthHeaderBuilder
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // A request without Retrofit's Invocation tag fails here with NullPointerException.
        val invocation = originalRequest.tag(Invocation::class.java)!!

        val method = invocation.method()

        // The builder starts from the existing headers, so every header already set is carried
        // over.
        val headerBuilder = originalRequest.headers.newBuilder()

        if (!method.isAnnotationPresent(NetworkMethodMarker::class.java)) {
            throw IllegalStateException(
                "Your Api interface method is not tagged correctly. Please use " +
                        "${NetworkMethodMarker::class.java.name} : ${originalRequest.url}."
            )
        } else {
            // The header is built once per request. add appends rather than replacing any existing
            // Authorization value.
            headerBuilder.add("Authorization", basicAuthHeaderBuilder.buildHeader())
        }

        val requestBuilder = originalRequest.newBuilder()
            .headers(headerBuilder.build())

        return chain.proceed(requestBuilder.build())
    }
}
