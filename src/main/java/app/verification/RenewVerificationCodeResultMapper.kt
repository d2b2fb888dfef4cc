/*
 * Maps the resend-code API result to a domain outcome. Success passes through, a failure with an
 * error body is read by its error code, and other failures are read by HTTP status.
 */
package app.verification

import mapper.Mapper
import de.bravivan.authentication.dialog.resend.domain.model.RenewVerificationCodeResult
import de.bravivan.network.common.models.ApiError
import network.result.ApiResult

class RenewVerificationCodeResultMapper :
    Mapper<ApiResult<Unit, ApiError>, RenewVerificationCodeResult> {

    private val blockedErrorCode = "RESEND_BLOCKED"

    override fun map(from: ApiResult<Unit, ApiError>): RenewVerificationCodeResult =
        when (from) {
            is ApiResult.Success -> RenewVerificationCodeResult.Success
            is ApiResult.ApiFailure.ApiErrorWithPayload -> mapApiError(from.errorEntity)
            is ApiResult.ApiFailure -> mapStatusCode(from.statusCode)
        }

    private fun mapApiError(apiError: ApiError) =
        when(apiError.errorCode) {
            // Only this code yields a delay; any other error code becomes Error.
            blockedErrorCode -> {
                val duration = blockedDurationMillis(apiError)
                RenewVerificationCodeResult.BlockedWithDelay(duration)
            }
            else -> RenewVerificationCodeResult.Error
        }

    private fun blockedDurationMillis(apiError: ApiError) =
        (apiError.blockedEndTimestamp - apiError.blockedStartTimestamp).coerceAtLeast(0)


    private fun mapStatusCode(statusCode: Int) =
        when (statusCode) {
            404 -> RenewVerificationCodeResult.Disabled
            429 -> RenewVerificationCodeResult.Blocked
            else -> RenewVerificationCodeResult.Error
        }
}
