/*
 * Wraps an OkHttp Call so that its results are delivered through a CallbackInvocationStrategy. For
 * enqueue, the strategy decides how to invoke the caller's Callback on failure or response. For
 * execute, the strategy runs the delegate call. Cancel, state checks, timeout, request and clone
 * are forwarded to the delegate unchanged.
 */
package app.network.callconversion

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

internal class CallbackInvocationCall(
    private val delegate: Call,
    private val callbackInvocationStrategy: CallbackInvocationStrategy
) : Call {
    override fun cancel() {
        delegate.cancel()
    }

    override fun enqueue(responseCallback: Callback) {
        delegate.enqueue(
            object : Callback {
                // The wrapper, not the delegate's call, is passed on, so the caller's callback
                // sees the same Call object it enqueued.
                override fun onFailure(call: Call, exception: IOException) {
                    callbackInvocationStrategy.onFailure(
                        responseCallback,
                        this@CallbackInvocationCall,
                        exception
                    )
                }

                override fun onResponse(call: Call, response: Response) {
                    callbackInvocationStrategy.onResponse(
                        responseCallback,
                        this@CallbackInvocationCall,
                        response
                    )
                }
            }
        )
    }

    override fun execute(): Response {
        return callbackInvocationStrategy.executeCall(delegate)
    }

    override fun isCanceled(): Boolean {
        return delegate.isCanceled()
    }

    override fun isExecuted(): Boolean {
        return delegate.isExecuted()
    }

    override fun timeout() = delegate.timeout()

    override fun request(): Request {
        return delegate.request()
    }

    override fun clone(): Call {
        return delegate.clone()
    }
}
