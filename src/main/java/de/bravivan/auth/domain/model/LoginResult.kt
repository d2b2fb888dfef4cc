/*
 * Each variant keeps the request that produced it, so a follow-up can resend that request. For
 * example, ValueCompensationMustBeConfirmed leads to changeValueCompensationAcceptance(true) on
 * originalRequest.
 */
package de.bravivan.auth.domain.model

import de.bravivan.contract.auth.domain.model.OAuthToken
import de.bravivan.network.common.models.ApiError

/**
 * The outcome of a login request, each kind carrying the request that led to it.
 */
sealed class LoginResult {
    abstract val originalRequest: LoginRequest

    data class Success(
        override val originalRequest: LoginRequest,
        val oAuthData: OAuthToken,
    ) : LoginResult()

    /**
     * The general failure: the HTTP code and ApiError, plus the raw errorCode string, which is
     * null when none was given.
     */
    data class Error(
        override val originalRequest: LoginRequest,
        val httpCode: Int,
        val error: ApiError,
        val errorCode: String? = null,
    ) : LoginResult()

    /**
     * Refusal codes are kept here as raw strings, not as LoginResponseErrorCode values.
     */
    data class Blocked(
        override val originalRequest: LoginRequest,
        val blockedTimeMillis: Long,
        val errorCode: String,
    ) : LoginResult()

    /**
     * Carries the server's code count and message as given.
     */
    data class Pending(
        override val originalRequest: LoginRequest,
        val codeCount: Int,
        val errorCode: String,
        val message: String,
    ) : LoginResult()

    data class GoogleSydeVel(
        override val originalRequest: LoginRequest,
        val title: String,
        val message: String,
        val remainingTimeInMilliSeconds: Long,
    ) : LoginResult()

    /**
     * Carries nothing beyond the request; confirming means sending that request again with the
     * answer set to true.
     */
    data class ValueCompensationMustBeConfirmed(
        override val originalRequest: LoginRequest,
    ) : LoginResult()

    /**
     * Carries only the message to show with the refusal.
     */
    data class SensitiveDataConsentDenied(
        override val originalRequest: LoginRequest,
        val message: String,
    ) : LoginResult()
}
