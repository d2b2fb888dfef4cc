/*
 * Repository that forwards a verification-code resend request to the API and hands back its
 * ApiResult unchanged.
 */
package auth.verification.resend

import de.bravivan.authentication.dialog.resend.data.model.RenewVerificationCodeRequest
import de.bravivan.authentication.dialog.resend.data.remote.RenewVerificationCodeApi
import de.bravivan.network.common.models.ApiError
import network.result.ApiResult

class RenewVerificationCodeRepository2(
    private val renewVerificationCodeApi: RenewVerificationCodeApi
){

    /**
     * The result is either Unit on success or an ApiError, and nothing here retries or maps it.
     */
    suspend fun renewVerificationCode(request: RenewVerificationCodeRequest): ApiResult<Unit, ApiError> =
        renewVerificationCodeApi.postResendCode(request)
}
