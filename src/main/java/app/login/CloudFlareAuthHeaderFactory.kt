/*
 * Builds the signed header sent with login and sign-up requests. Each public method turns its
 * input into one of four parameter cases and hands it to buildHeader. buildHeader reads the
 * current time once, joins it with the Android ID and the case's own fields into comma-separated
 * text, and signs that text through the HmacSigner. No state is kept between calls, so every
 * header carries a fresh timestamp.
 */
package app.login

import app.device2.AndroidIdProvider
import app.security.signing.HmacSigner
import time.TimeProvider
import de.bravivan.auth.data.model.CloudFlareAuthHeader
import de.bravivan.auth.domain.model.LoginRequest
import de.bravivan.contract.auth.domain.model.SignUpData

class CloudFlareAuthHeaderFactory(
    private val timeProvider: TimeProvider,
    private val deviceIdProvider: AndroidIdProvider,
    private val encryptionService: HmacSigner,
) {

    /**
     * Every case starts the signed text with timestamp and Android ID and then appends its own
     * fields; for timestamp T, ID D and refresh token R the text is "T,D,R", while the
     * verification-code case appends username, password and code in that order.
     */
    private fun buildHeader(params: de.bravivan.auth.data.model.CloudFlareAuthHeaderParams): CloudFlareAuthHeader {
        // the same timestamp goes into the signed text and into the header
        val timestamp = timeProvider.now().toString()
        return when (params) {
            is de.bravivan.auth.data.model.CloudFlareAuthHeaderParams.GoogleCloudFlareHeaderParams ->
                CloudFlareAuthHeader(
                    sign("$timestamp,${deviceIdProvider.getAndroidId()},${params.googleIdToken}"),
                    timestamp,
                )

            is de.bravivan.auth.data.model.CloudFlareAuthHeaderParams.VerificationCodeCloudFlareHeaderParams ->
                CloudFlareAuthHeader(
                    sign("$timestamp,${deviceIdProvider.getAndroidId()},${params.username},${params.password},${params.verificationCode}"),
                    timestamp,
                )

            is de.bravivan.auth.data.model.CloudFlareAuthHeaderParams.EmailCloudFlareHeaderParams ->
                CloudFlareAuthHeader(
                    sign("$timestamp,${deviceIdProvider.getAndroidId()},${params.username},${params.password}"),
                    timestamp,
                )

            is de.bravivan.auth.data.model.CloudFlareAuthHeaderParams.RefreshTokenCloudFlareHeaderParams ->
                CloudFlareAuthHeader(
                    sign("$timestamp,${deviceIdProvider.getAndroidId()},${params.refreshToken}"),
                    timestamp,
                )
        }
    }

    /**
     * Delegates to the injected HmacSigner; the result becomes the first argument of
     * CloudFlareAuthHeader, paired with the timestamp.
     */
    private fun sign(text: String): String {
        return encryptionService.sign(text)
    }

    fun createLoginHeader(loginRequest: LoginRequest): CloudFlareAuthHeader {
        // Both email-based requests pass the email as the username, so the signed text holds the
        // email where the parameter case names a username.
        val headerParams = when (loginRequest) {
            is LoginRequest.WithRefreshToken -> de.bravivan.auth.data.model.CloudFlareAuthHeaderParams.RefreshTokenCloudFlareHeaderParams(loginRequest.refreshToken)
            is LoginRequest.WithEmailAndPassword -> de.bravivan.auth.data.model.CloudFlareAuthHeaderParams.EmailCloudFlareHeaderParams(
                loginRequest.email,
                loginRequest.password,
            )

            is LoginRequest.WithGoogleIdToken -> de.bravivan.auth.data.model.CloudFlareAuthHeaderParams.GoogleCloudFlareHeaderParams(loginRequest.googleIdToken)
            is LoginRequest.WithVerificationCode ->
                de.bravivan.auth.data.model.CloudFlareAuthHeaderParams.VerificationCodeCloudFlareHeaderParams(
                    username = loginRequest.email,
                    password = loginRequest.password,
                    verificationCode = loginRequest.verificationCode,
                )
        }
        return buildHeader(headerParams)
    }

    /**
     * Uses the same email parameter case as an email-and-password login, so sign-up and login sign
     * the same field layout.
     */
    fun createEmailSignUpHeader(signUpData: SignUpData) =
        buildHeader(
            de.bravivan.auth.data.model.CloudFlareAuthHeaderParams.EmailCloudFlareHeaderParams(
                username = signUpData.email,
                password = signUpData.password,
            ),
        )

    fun createGoogleSignUpHeader(signUpData: SignUpData) =
        buildHeader(
            de.bravivan.auth.data.model.CloudFlareAuthHeaderParams.GoogleCloudFlareHeaderParams(
                googleIdToken = signUpData.googleIdToken,
            ),
        )
}
