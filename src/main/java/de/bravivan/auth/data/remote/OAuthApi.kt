/*
 * Retrofit interface for one form-encoded POST to oauth/token. The four methods differ only in
 * their credential fields and in the default for grant_type. Each returns an ApiResult holding
 * either an OAuthResponse or an ApiError, so callers branch on the result value. Retrofit leaves
 * out a form field whose value is null, so a null fraud token or compensation answer is simply not
 * sent.
 */
package de.bravivan.auth.data.remote

import de.bravivan.auth.data.model.OAuthResponse
import de.bravivan.network.common.models.ApiError
import network.di.NetworkMethodMarker
import network.result.ApiResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The token endpoint, one method per grant type. Called through the basic-auth client; every call
 * carries the signed header with its timestamp, the device id and the fraud-detection token.
 */
interface OAuthApi {

    /**
     * The grant_type default has to match the fields sent. Passing another value makes the server
     * read these credentials under a different grant.
     */
    @NetworkMethodMarker
    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun loadTokenWithEmailAndPassword(
        @Header(HEADER_TIMESTAMP) timestamp: String,
        @Header(HEADER_AUTH) header: String,
        @Field("username") email: String,
        @Field("password") password: String,
        @Field("device_id") deviceId: String,
        @Field("fraud_detection_token") fraudDetectionToken: String?,
        @Field("has_accepted_value_compensation") hasAcceptedValueCompensation: Boolean?,
        @Field("grant_type") grantType: String = "password",
    ): ApiResult<OAuthResponse, ApiError>

    /**
     * No username or password is sent; only the refresh token stands for the user.
     */
    @NetworkMethodMarker
    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun loadTokenWithRefreshToken(
        @Header(HEADER_TIMESTAMP) timestamp: String,
        @Header(HEADER_AUTH) header: String,
        @Field("refresh_token") refreshToken: String,
        @Field("device_id") deviceId: String,
        @Field("fraud_detection_token") fraudDetectionToken: String?,
        @Field("has_accepted_value_compensation") hasAcceptedValueCompensation: Boolean?,
        @Field("grant_type") grantType: String = "refresh_token",
    ): ApiResult<OAuthResponse, ApiError>

    /**
     * Email and password go out again together with the code, so all three have to be at hand for
     * this step.
     */
    @NetworkMethodMarker
    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun loadTokenWithVerificationCode(
        @Header(HEADER_TIMESTAMP) timestamp: String,
        @Header(HEADER_AUTH) header: String,
        @Field("username") email: String,
        @Field("password") password: String,
        @Field("verification_code") verificationCode: String,
        @Field("device_id") deviceId: String,
        @Field("fraud_detection_token") fraudDetectionToken: String?,
        @Field("has_accepted_value_compensation") hasAcceptedValueCompensation: Boolean?,
        @Field("grant_type") grantType: String = "verification_code",
    ): ApiResult<OAuthResponse, ApiError>

    /**
     * The Google id token replaces the username and password.
     */
    @NetworkMethodMarker
    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun loadTokenWithGoogleIdToken(
        @Header(HEADER_TIMESTAMP) timestamp: String,
        @Header(HEADER_AUTH) header: String,
        @Field("google_id_token") googleIdToken: String,
        @Field("device_id") deviceId: String,
        @Field("fraud_detection_token") fraudDetectionToken: String?,
        @Field("has_accepted_value_compensation") hasAcceptedValueCompensation: Boolean?,
        @Field("grant_type") grantType: String = "google_id_token",
    ): ApiResult<OAuthResponse, ApiError>

    /**
     * Every method sends both headers. Take both values from the same CloudFlareAuthHeader, whose
     * timestamp is the one signed into encryptedHeader.
     */
    companion object {
        const val HEADER_TIMESTAMP = "X-Auth-Timestamp"
        const val HEADER_AUTH = "X-Auth-Signature"
    }
}
