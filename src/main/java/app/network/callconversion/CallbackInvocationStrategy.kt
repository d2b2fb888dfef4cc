/*
 * Decides how an OkHttp Callback is invoked for a response or failure, and how a synchronous call
 * is executed. CallbackInvocationCall hands both paths to it.
 */
package app.network.callconversion

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

interface CallbackInvocationStrategy {
    @Throws(IOException::class)
    fun onResponse(callback: Callback, call: Call, response: Response)

    fun onFailure(callback: Callback, call: Call, exception: IOException)

    @Throws(IOException::class)
    fun executeCall(call: Call): Response
}
