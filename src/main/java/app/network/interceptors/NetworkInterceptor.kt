/*
 * Marker subtype of OkHttp's Interceptor with no members of its own.
 */
package app.network.interceptors

import okhttp3.Interceptor

interface NetworkInterceptor : Interceptor
