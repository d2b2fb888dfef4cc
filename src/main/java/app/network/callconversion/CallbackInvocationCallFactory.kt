/*
 * Creates each call with the delegate factory and wraps it in a CallbackInvocationCall. Every call
 * made through this factory shares the same strategy.
 */
package app.network.callconversion

import okhttp3.Call
import okhttp3.Request

internal class CallbackInvocationCallFactory(
    private val delegate: Call.Factory,
    private val callbackInvocationStrategy: CallbackInvocationStrategy
) : Call.Factory {
    override fun newCall(request: Request): CallbackInvocationCall {
        return CallbackInvocationCall(
            delegate.newCall(request),
            callbackInvocationStrategy
        )
    }
}
