/*
 * Keeps one realtime client. The client is created on subscribe, listens to a single channel and
 * passes its messages to the message callback.
 */
package app.logout

import app.push.di.PubNubBuilder
import app.push.di.PubNubMessageCallback
import com.pubnub.api.PubNub
import de.bravivan.rtm.pubnub.model.PubNubParams

/**
 * Holds the realtime client once subscribed; its messages go to the message callback.
 */
class PubNubWrapper(
    private val pubNubBuilder: PubNubBuilder,
    private val messageCallback: PubNubMessageCallback,
) {
    /**
     * Null until subscribe runs; each subscribe replaces it with a newly built client.
     */
    private var pubNub: PubNub? = null

    /**
     * Returns an empty list before the first subscribe.
     */
    fun subscribedChannels(): List<String> = pubNub?.getSubscribedChannels().orEmpty()

    fun subscribe(params: PubNubParams, pushToken: String) {
        pubNub = pubNubBuilder.buildWithSubscribeKey(params.subscribeKey).apply {
            addListener(messageCallback)
            subscribe(listOf(params.channel))
        }
    }
}
