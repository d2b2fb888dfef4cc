/*
 * Converts the outcome of a login call into a LoginResult that always carries the original
 * request. Success goes through the OAuth token mapper. An error with a payload is routed by its
 * error code through parseCode and mapErrorResult. Every other failure becomes a generic Error
 * whose ApiError is built locally by buildApiError with a fixed code string.
 */
package app.login

import android.annotation.SuppressLint
import auth.mapper.OAuthResponseToTokenMapper
import de.bravivan.auth.domain.model.LoginRequest
import de.bravivan.auth.domain.model.LoginResponseErrorCode
import de.bravivan.auth.domain.model.LoginResult
import de.bravivan.network.common.models.ApiError
import de.bravivan.network.common.models.Notification
import network.result.ApiResult

class LoginResultMapper(private val oAuthResponseToTokenMapper: OAuthResponseToTokenMapper) {

    @SuppressLint("WrongConstant")
    fun map(request: LoginRequest, response: ApiResult<de.bravivan.auth.data.model.OAuthResponse, ApiError>): LoginResult {
        // HTTP code 0 marks a network failure and -1 an unknown failure, so callers can tell them
        // from server status codes; the two payload-less cases put the status code into the
        // message text.
        return when (response) {
            is ApiResult.Success -> {
                // success case
                LoginResult.Success(request, oAuthResponseToTokenMapper.map(response.entity))
            }

            is ApiResult.ApiFailure.ApiErrorWithPayload -> {
                // error case with error payload
                mapErrorResult(
                    req = request,
                    statusCode = response.statusCode,
                    errorResponse = response.errorEntity,
                )
            }

            is ApiResult.ApiFailure.ApiErrorWithoutPayload -> {
                // error case without error payload
                LoginResult.Error(
                    originalRequest = request,
                    httpCode = response.statusCode,
                    error = buildApiError(
                        message = response.statusCode.toString(),
                        code = "API_ERROR_WITHOUT_PAYLOAD",
                    ),
                )
            }

            is ApiResult.ApiFailure.NoPayloadError -> {
                // error case without error payload
                LoginResult.Error(
                    originalRequest = request,
                    httpCode = response.statusCode,
                    error = buildApiError(
                        message = response.statusCode.toString(),
                        code = "NO_PAYLOAD_ERROR",
                    ),
                )
            }

            is ApiResult.ApiFailure.NetworkError -> {
                // network failure
                LoginResult.Error(
                    originalRequest = request,
                    httpCode = 0,
                    error = buildApiError(
                        message = response.throwable.message,
                        code = "NETWORK_ERROR",
                    ),
                )
            }

            is ApiResult.ApiFailure.UnknownError -> {
                // unknown failure
                LoginResult.Error(
                    originalRequest = request,
                    httpCode = -1,
                    error = buildApiError(
                        message = response.throwable.message,
                        code = "UNKNOWN_ERROR",
                    ),
                )
            }
        }
    }

    /**
     * The error code string decides the outcome; only UNKNOWN keeps the server's ApiError and
     * status code, while the other cases copy selected fields into a dedicated result.
     */
    private fun mapErrorResult(
        req: LoginRequest,
        statusCode: Int,
        errorResponse: ApiError,
    ): LoginResult = when (parseCode(errorResponse.errorCode)) {
        // The block length is end minus start timestamp, e.g. start 1000 and end 61000 give 60000;
        // the raw error code is passed along.
        LoginResponseErrorCode.BLOCKED -> LoginResult.Blocked(
            req,
            errorResponse.blockedEndTimestamp - errorResponse.blockedStartTimestamp,
            errorResponse.errorCode,
        )

        // The server's message becomes the title and its debugMessage the message text;
        // delayMillis is passed as the remaining time.
        LoginResponseErrorCode.BLOCKED_BY_GOOGLE -> LoginResult.GoogleSydeVel(
            originalRequest = req,
            title = errorResponse.message,
            message = errorResponse.debugMessage,
            remainingTimeInMilliSeconds = errorResponse.delayMillis,
        )

        LoginResponseErrorCode.PENDING -> LoginResult.Pending(
            originalRequest = req,
            codeCount = errorResponse.verificationCodeLength,
            errorCode = errorResponse.errorCode,
            message = errorResponse.debugMessage,
        )

        LoginResponseErrorCode.UNCONFIRMED_VALUE_COMPENSATION -> LoginResult.ValueCompensationMustBeConfirmed(req)

        LoginResponseErrorCode.DENIED_SENSITIVE_DATA_USAGE -> LoginResult.SensitiveDataConsentDenied(
            originalRequest = req,
            message = errorResponse.message,
        )

        LoginResponseErrorCode.UNKNOWN -> LoginResult.Error(
            originalRequest = req,
            httpCode = statusCode,
            error = errorResponse,
            errorResponse.errorCode,
        )
    }

    /**
     * valueOf needs an exact, case-sensitive match with an enum name and throws
     * IllegalArgumentException otherwise, so a code such as "blocked" in lower case falls back to
     * UNKNOWN and ends as a generic Error.
     */
    private fun parseCode(code: String): LoginResponseErrorCode {
        return try {
            LoginResponseErrorCode.valueOf(code)
        } catch (e: IllegalArgumentException) {
            LoginResponseErrorCode.UNKNOWN
        }
    }

    private fun buildApiError(
        message: String?,
        code: String,
    ): ApiError {
        // A null throwable message becomes an empty string; the other Notification fields are
        // filled with fixed empty and zero values.
        val notification = Notification(message ?: "", code, "", 0, 0L, 0L)

        return ApiError(notification)
    }
}
