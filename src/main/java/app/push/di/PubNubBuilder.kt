/*
 * Creates PubNub clients whose user ID comes from the stored push app ID. The subscribe key either
 * comes from the locally saved PubNub parameters or is passed in directly. Both public methods
 * share one configuration path, and that path calls the repositories inside runBlocking, so each
 * call blocks its thread until those suspend reads finish.
 */
package app.push.di

import com.pubnub.api.PubNub
import com.pubnub.api.UserId
import com.pubnub.api.retry.RetryConfiguration
import com.pubnub.api.v2.PNConfiguration
import de.bravivan.contract.rtm.domain.PushAppIdRepository
import kotlinx.coroutines.runBlocking

class PubNubBuilder(
    private val pubNubLocalDataSource: PubNubLocalDataSource,
    private val pushUserIdRepository: PushAppIdRepository,
) {

    fun build(): PubNub {
        val pubNubParams = runBlocking { pubNubLocalDataSource.loadPubNumParams() }
        val configuration = buildConfiguration(pubNubParams.subscribeKey)
        return PubNub.create(configuration)
    }

    fun buildWithSubscribeKey(subscribeKey: String): PubNub {
        val configuration = buildConfiguration(subscribeKey)
        return PubNub.create(configuration)
    }

    private fun buildConfiguration(subscribeKey: String): PNConfiguration {
        val pushUserId = runBlocking { pushUserIdRepository.getPushAppId() }

        // The user ID is the push app ID with a "pn-" prefix, so an ID of abc becomes "pn-abc".
        // Every client gets linear retry and secure connections.
        PNConfiguration.builder(UserId("pn-$pushUserId"), subscribeKey) {
            setPublishKey("")
            setRetryConfiguration(RetryConfiguration.Linear())
            setSecure(true)
        }.let { configurationBuilder ->
            return configurationBuilder.build()
        }
    }
}
