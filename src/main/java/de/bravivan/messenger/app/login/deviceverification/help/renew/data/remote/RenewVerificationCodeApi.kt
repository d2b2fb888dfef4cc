/*
 * Declares a Retrofit endpoint that posts a RenewVerificationCodeRequest body to the resend-code
 * path and returns an ApiResult with no payload on success or an ApiError.
 */
package de.bravivan.messenger.app.login.deviceverification.help.renew.data.remote

import api.Internal
import de.bravivan.authentication.dialog.resend.data.model.RenewVerificationCodeRequest
import de.bravivan.network.common.models.ApiError
import network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST

interface RenewVerificationCodeApi {

    @POST("userverification/resendCode")
    @Internal
    suspend fun postResendCode(@Body request: RenewVerificationCodeRequest): ApiResult<Unit, ApiError>
}
