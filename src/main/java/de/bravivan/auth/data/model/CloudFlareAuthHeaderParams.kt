/*
 * One variant per token call of OAuthApi, each holding exactly the credential fields that call
 * sends. The verification-code variant repeats the email login's username and password and adds
 * the code.
 */
package de.bravivan.auth.data.model

/**
 * The credential fields that are signed into the header, by login method.
 */
sealed class CloudFlareAuthHeaderParams {
    data class EmailCloudFlareHeaderParams(
        val username: String,
        val password: String,
    ) : CloudFlareAuthHeaderParams()

    data class GoogleCloudFlareHeaderParams(
        val googleIdToken: String,
    ) : CloudFlareAuthHeaderParams()

    data class RefreshTokenCloudFlareHeaderParams(
        val refreshToken: String,
    ) : CloudFlareAuthHeaderParams()

    data class VerificationCodeCloudFlareHeaderParams(
        val username: String,
        val password: String,
        val verificationCode: String,
    ) : CloudFlareAuthHeaderParams()
}
