/*
 * A Retrofit CallAdapter that reports successBodyType as the type Retrofit converts the body into.
 * It wraps each Call<S> in an ErrorMappingCall, so the service method can declare
 * Call<ApiResult<S, E>>.
 */
package app.network.callconversion

import app.data.CrashLogger
import retrofit2.Call
import retrofit2.CallAdapter
import network.result.ApiResult
import java.lang.reflect.Type

internal class ErrorMappingCallAdapter<S : Any, E : Any>(
    private val crashManager: CrashLogger,
    private val successBodyType: Type,
    private val mappingStrategy: ResponseMappingStrategy<S, E>
) : CallAdapter<S, Call<ApiResult<S, E>>> {
    override fun responseType(): Type = successBodyType

    override fun adapt(call: Call<S>): Call<ApiResult<S, E>> {
        return ErrorMappingCall(crashManager, successBodyType, mappingStrategy, call)
    }
}
