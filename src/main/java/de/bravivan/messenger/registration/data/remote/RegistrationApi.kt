package de.bravivan.messenger.registration.data.remote

import app.network.callconversion.NoContent
import de.bravivan.messenger.registration.data.model.EmailSignUpRequestData
import de.bravivan.messenger.registration.data.model.GoogleSignUpRequestData
import de.bravivan.network.common.models.ApiError
import network.di.NetworkMethodMarker
import network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Sign-up calls. Both sign-ups carry the signed header built from the same data as the body; the
 * new user then logs in through the token endpoint.
 */
interface RegistrationApi {

    /**
     * Success means sign-up is open for this device and country; a refusal comes back as an error.
     */
    @NetworkMethodMarker
    @GET("registration/allowed")
    suspend fun getIsSignUpAllowed(): ApiResult<Unit, ApiError>

    @NetworkMethodMarker
    @POST("registration/email")
    suspend fun signUpWithEmail(
        @Header(HEADER_TIMESTAMP) timestamp: String,
        @Header(HEADER_AUTH) authValue: String,
        @Body body: EmailSignUpRequestData,
    ): ApiResult<NoContent, ApiError>

    @NetworkMethodMarker
    @POST("registration/google")
    suspend fun signUpWithGoogle(
        @Header(HEADER_TIMESTAMP) timestamp: String,
        @Header(HEADER_AUTH) authValue: String,
        @Body body: GoogleSignUpRequestData,
    ): ApiResult<NoContent, ApiError>

    companion object {
        const val HEADER_TIMESTAMP = "X-Auth-Timestamp"
        const val HEADER_AUTH = "X-Auth-Signature"
    }
}
