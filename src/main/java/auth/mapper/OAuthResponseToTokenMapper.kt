/*
 * A one-to-one mapping with no lookups. Only expirationDateTimestamp is passed on as it is,
 * without a default.
 */
package auth.mapper

import de.bravivan.auth.data.model.OAuthResponse
import de.bravivan.contract.auth.domain.model.OAuthToken

/**
 * Turns the stored token answer into the token the app reads; fields the answer lacks become empty
 * or false.
 */
class OAuthResponseToTokenMapper {
    /**
     * For example, a response with only accessToken "a" and premium true gives refreshToken "",
     * expiresInSeconds 0 and isPremium true, with every other flag false.
     */
    fun map(response: OAuthResponse): OAuthToken =
        OAuthToken(
            accessToken = response.accessToken.orEmpty(),
            refreshToken = response.refreshToken.orEmpty(),
            expiresInSeconds = response.expiresIn ?: 0L,
            expirationDateTimestamp = response.expirationDateTimestamp,
            chiffre = response.chiffre.orEmpty(),
            isPremium = response.premium ?: false,
            userHasToAcceptValueCompensation = response.userHasToAcceptValueCompensation ?: false,
            questionnaireFinished = response.questionnaireFinished ?: false,
            obneRelSeen = response.obneRelSeen ?: false,
            subscribeKey = response.subscribeKey.orEmpty(),
            channel = response.channel.orEmpty(),
            error = response.error.orEmpty(),
        )
}
