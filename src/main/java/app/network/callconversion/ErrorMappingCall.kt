/*
 * Adapts a Retrofit Call<S> into a Call<ApiResult<S, E>> by mapping every outcome through
 * ResponseMappingStrategy. On the enqueue path, failures are logged with the request path, turned
 * into ApiFailure values and delivered through onResponse. The caller's callback therefore only
 * receives onResponse, always wrapped in Response.success. For example, an HTTP 404 arrives as
 * Response.success holding an ApiErrorWithPayload or an ApiErrorWithoutPayload.
 */
package app.network.callconversion

import app.data.CrashLogger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import network.result.ApiResult
import java.io.IOException
import java.lang.reflect.Type

internal class ErrorMappingCall<S : Any, E : Any>(
    private val crashManager: CrashLogger,
    private val successBodyType: Type,
    private val mappingStrategy: ResponseMappingStrategy<S, E>,
    private val delegateCall: Call<S>
) : Call<ApiResult<S, E>> {

    /**
     * Falls back to a fixed message when the request or its URL is null, so logging never fails
     * here.
     */
    private fun extractUrlPath(call: Call<S>) = call.request()?.url?.encodedPath
        ?: "Accessing url path is not possible"

    override fun enqueue(callback: Callback<ApiResult<S, E>>) {
        delegateCall.enqueue(
            object : Callback<S> {
                // A transport or conversion failure is logged and mapped. It is then passed to
                // onResponse, never to onFailure.
                override fun onFailure(call: Call<S>, t: Throwable) {
                    val urlPath = extractUrlPath(call)
                    crashManager.logMessage("Request url: $urlPath")

                    val response = mappingStrategy.createFailureResult(t)
                    callback.onResponse(this@ErrorMappingCall, Response.success(response))
                }

                // Both successful and non-2xx HTTP responses come here, and toResult splits them
                // by isSuccessful.
                override fun onResponse(call: Call<S>, response: Response<S>) {
                    val result: ApiResult<S, E> =
                        mappingStrategy.toResult(response, successBodyType)
                    callback.onResponse(this@ErrorMappingCall, Response.success(result))
                }
            }
        )
    }

    override fun cancel() {
        delegateCall.cancel()
    }

    /**
     * Unlike enqueue, an IOException here is thrown rather than mapped.
     */
    override fun execute(): Response<ApiResult<S, E>> {
        val response = delegateCall.execute()
        return Response.success(mappingStrategy.toResult(response, successBodyType))
    }

    override fun isCanceled() = delegateCall.isCanceled()

    override fun isExecuted() = delegateCall.isExecuted()

    override fun timeout() = delegateCall.timeout()

    override fun request() = delegateCall.request()

    /**
     * Wraps a clone of the delegate call.
     */
    override fun clone() =
        ErrorMappingCall(crashManager, successBodyType, mappingStrategy, delegateCall.clone())
}
