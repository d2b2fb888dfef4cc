/*
 * Subscribes to push delivery only when the wrapper reports no subscribed channels: it fetches the
 * auth token, then the push token from the repository, and passes both to the wrapper's subscribe
 * call. If either token is null, the chain stops without subscribing or logging. When channels
 * already exist, it only logs.
 */
package app.push.subscription

import de.bravivan.contract.auth.domain.model.OAuthToken
import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase
import de.bravivan.rtm.pubnub.domain.usecase.SubscribeToPushProviderIfNeededUseCase
import de.bravivan.contract.rtm.pushes.domain.repository.PushTokenRepository
import de.bravivan.rtm.pubnub.model.PubNubParams
import app.logout.PubNubWrapper
import app.flow.Logger

class SubscribeToPushProviderIfNeededUseCaseImpl(
    private val pushTokenRepository: PushTokenRepository,
    private val getToken: GetTokenUseCase,
    private val pubNubWrapper: PubNubWrapper
) : SubscribeToPushProviderIfNeededUseCase {

    override suspend fun invoke() {
        with(pubNubWrapper) {
            if (subscribedChannels().isEmpty()) {
                getToken()?.let { token ->
                    loadFirebaseInstanceId(token)
                }
            } else {
                Logger.log()
            }
        }
    }

    private suspend fun loadFirebaseInstanceId(token: OAuthToken) {
        pushTokenRepository.getToken()?.let { pushToken: String ->
            subscribeWithToken(token, pushToken)
        }
    }

    private fun subscribeWithToken(token: OAuthToken, newToken: String) {
        with(pubNubWrapper) {
            // The subscribe key and channel come from the auth token; the push token is passed
            // separately as the second argument.
            subscribe(
                PubNubParams(
                    token.subscribeKey,
                    token.channel
                ),
                newToken
            )
        }
    }
}
