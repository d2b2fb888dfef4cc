package de.bravivan.contract.auth.domain.model

/**
 * The stored login of the user. expirationDateTimestamp is the moment the access token runs out,
 * expiresInSeconds its whole lifetime, both in the unit the token response uses.
 */
data class OAuthToken(
    val accessToken: String,
    val refreshToken: String,
    val expiresInSeconds: Long,
    val expirationDateTimestamp: Long,
    val chiffre: String,
    val isPremium: Boolean,
    val userHasToAcceptValueCompensation: Boolean,
    val questionnaireFinished: Boolean,
    val obneRelSeen: Boolean,
    val subscribeKey: String,
    val channel: String,
    val error: String = "",
)
