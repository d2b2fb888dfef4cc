/*
 * Retrofit declaration of the resend-code call, which POSTs the serialized request to
 * userverification/resendCode and returns an ApiResult holding Unit on success or an ApiError.
 */
package de.bravivan.authentication.dialog.resend.data.remote

import de.bravivan.authentication.dialog.resend.data.model.RenewVerificationCodeRequest
import de.bravivan.network.common.models.ApiError
import network.di.NetworkMethodMarker
import network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST

interface RenewVerificationCodeApi {
    @NetworkMethodMarker
    @POST("userverification/resendCode")
    suspend fun postResendCode(
        @Body request: RenewVerificationCodeRequest
    ): ApiResult<Unit, ApiError>
}
