/*
 * A Retrofit CallAdapter.Factory that only handles service methods returning Call<ApiResult<S,
 * E>>. For those, it reads S and E from the return type and gets a body converter for E from
 * Retrofit. It then builds an ErrorMappingCallAdapter that uses that converter for error bodies.
 * For any other return type it returns null, so Retrofit falls through to its other adapter
 * factories.
 */
package app.network.callconversion

import okhttp3.ResponseBody
import app.data.CrashLogger
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import network.result.ApiResult
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ErrorMappingCallAdapterFactory(
    private val crashManager: CrashLogger
) : CallAdapter.Factory() {

    private fun createAdapter(
        crashManager: CrashLogger,
        resultType: ParameterizedType,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *> {

        // For example, with ApiResult<User, ApiError>, index 0 gives User as the success body type
        // and index 1 gives ApiError as the error type.
        val successBodyType = getParameterUpperBound(0, resultType)
        val errorType = getParameterUpperBound(1, resultType)

        // Passing null as skipPast searches Retrofit's converter list from the start, so the first
        // converter that accepts the error type wins.
        @Suppress("UNCHECKED_CAST")
        val errorConverter =
            retrofit.nextResponseBodyConverter<Any>(null, errorType, annotations)
                as Converter<ResponseBody, Any>

        @Suppress("UNCHECKED_CAST")
        val mappingStrategy =
            ResponseMappingStrategy<Any, Any>(crashManager = crashManager, errorConverter = errorConverter)
        return ErrorMappingCallAdapter<Any, Any>(crashManager, successBodyType, mappingStrategy)
    }

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {

        // Only a parameterized Call qualifies, and its first type argument must itself be
        // ApiResult.
        val upperBound = if (getRawType(returnType) == Call::class.java && returnType is ParameterizedType) {
            getParameterUpperBound(0, returnType)
        } else {
            null
        }

        if (upperBound == null || getRawType(upperBound) != ApiResult::class.java) {
            return null
        }

        // The cast holds because ApiResult has the two type arguments that createAdapter reads.
        return createAdapter(crashManager, upperBound as ParameterizedType, annotations, retrofit)
    }

}
