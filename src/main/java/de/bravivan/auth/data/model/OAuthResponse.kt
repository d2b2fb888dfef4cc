package de.bravivan.auth.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The answer of the token endpoint, also kept as is in storage. expirationDateTimestamp is not sent
 * by the server; storage stamps it when saving.
 */
@Serializable
data class OAuthResponse(
    @SerialName("access_token") val accessToken: String? = null,
    @SerialName("token_type") val tokenType: String? = null,
    @SerialName("refresh_token") val refreshToken: String? = null,
    @SerialName("expires_in") val expiresIn: Long? = null,
    @SerialName("scope") val scope: String? = null,
    @SerialName("userHasToAcceptValueCompensation") val userHasToAcceptValueCompensation: Boolean? = null,
    @SerialName("chiffre") val chiffre: String? = null,
    @SerialName("premium") val premium: Boolean? = null,
    @SerialName("questionnaireFinished") val questionnaireFinished: Boolean? = null,
    @SerialName("obneRelSeen") val obneRelSeen: Boolean? = null,
    @SerialName("subscribeKey") val subscribeKey: String? = null,
    @SerialName("channel") val channel: String? = null,
    @SerialName("error") val error: String? = null,
    @SerialName("expirationDateTimestamp") var expirationDateTimestamp: Long = 0L,
)
