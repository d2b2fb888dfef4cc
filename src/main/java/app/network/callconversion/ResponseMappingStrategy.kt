package app.network.callconversion

import kotlinx.serialization.SerializationException
import okhttp3.ResponseBody
import app.data.CrashLogger
import retrofit2.Converter
import retrofit2.Response
import network.result.ApiResult
import java.io.IOException
import java.lang.reflect.Type

/**
 * Turns Retrofit responses and thrown errors into ApiResult values. A 2xx response becomes
 * Success, or NoPayloadError when the body is missing. Any other status becomes
 * ApiErrorWithPayload when errorConverter can parse the error body, and ApiErrorWithoutPayload
 * when it cannot. Thrown errors are classified by type.
 */
internal class ResponseMappingStrategy<S : Any, E : Any>(
    private val crashManager: CrashLogger,
    private val errorConverter: Converter<ResponseBody, E>
) {
    /**
     * An IOException becomes NetworkError without logging. A SerializationException is logged and
     * becomes UnknownError, and any other throwable becomes UnknownError without logging.
     */
    fun createFailureResult(throwable: Throwable): ApiResult<S, E> = when (throwable) {
        is IOException -> {
            ApiResult.ApiFailure.NetworkError(throwable)
        }
        is SerializationException -> {
            crashManager.logException(throwable)
            ApiResult.ApiFailure.UnknownError(throwable)
        }
        else -> {
            ApiResult.ApiFailure.UnknownError(throwable)
        }
    }

    fun toResult(
        response: Response<S>,
        successBodyType: Type
    ): ApiResult<S, E> = if (response.isSuccessful) {
        createSuccessResult(response, successBodyType)
    } else {
        createErrorResult(response)
    }

    private fun createSuccessResult(
        response: Response<S>,
        successBodyType: Type
    ): ApiResult<S, E> = when {
        // A non-null body is always Success, whatever the declared type.
        response.body() != null -> ApiResult.Success(response.body()!!)
        // With a null body, a declared type of NoContent yields Success(NoContent). A 204 for a
        // User endpoint, by contrast, yields NoPayloadError(204).
        successBodyType == NoContent::class.java -> ApiResult.Success(NoContent as S)
        else -> ApiResult.ApiFailure.NoPayloadError(response.code())
    }

    private fun createErrorResult(response: Response<S>): ApiResult<S, E> {
        // A null errorEntity means the body was empty or could not be parsed. Both cases fall back
        // to the status-only error.
        val errorEntity = parseErrorBody(response)

        return if (errorEntity != null) {
            ApiResult.ApiFailure.ApiErrorWithPayload(
                errorEntity = errorEntity,
                statusCode = response.code()
            )
        } else {
            ApiResult.ApiFailure.ApiErrorWithoutPayload(response.code())
        }
    }

    /**
     * Any exception from reading or converting the error body is swallowed and gives null, so
     * parsing never throws.
     */
    private fun parseErrorBody(response: Response<S>): E? = try {
        val errorBody = response.errorBody()
        // A length of -1 (unknown) still goes to the converter. If errorBody is null, the
        // comparison is true and the !! throws, which the catch turns into null.
        if (errorBody?.contentLength() != 0L) {
            errorConverter.convert(errorBody!!)
        } else {
            null
        }
    } catch (e: Exception) {
        null
    }
}
