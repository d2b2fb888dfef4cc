/*
 * Turns a failure into an ApiError. A throwable that already is an ApiError is returned as is;
 * otherwise its message is deserialized as ApiError JSON. A null throwable, a null message or a
 * failed parse gives null.
 */
package network.error

import app.data.CrashLogger
import de.bravivan.network.common.models.ApiError
import serialization.JsonSerializer
import serialization.JsonDeserializationException

class ApiErrorParser(
    private val jsonSerializer: JsonSerializer,
    private val crashManager: CrashLogger
) {
    /**
     * Logs the raw message with the exception and always returns null, so the catch block can log
     * and produce the result in one expression.
     */
    private fun logParseFailure(
        stringToParse: String,
        exception: Exception
    ): ApiError? {
        crashManager.logMessage("Could not extract api error from: $stringToParse: $exception")
        return null
    }

    fun parseApiError(throwable: Throwable?): ApiError? =
        when (throwable) {
            is ApiError -> {
                throwable
            }

            else -> {
                throwable?.message?.let { errorMessage ->
                    try {
                        // Only JsonDeserializationException is caught here; any other exception
                        // from the serializer reaches the caller.
                        jsonSerializer.deserialize(errorMessage, ApiError::class.java)
                    } catch (e: JsonDeserializationException) {
                        logParseFailure(errorMessage, e)
                    }
                }
            }
        }
}
