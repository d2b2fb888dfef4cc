/*
 * Builds and starts asynchronous Subscribe requests on a PubNub instance, and returns each request
 * as a Cancelable so the caller can stop it. handshake always starts from timetoken zero and sets
 * no region or filter. receiveMessages resumes from a given timetoken and region and applies the
 * configured filter expression. Both report results through the same envelope-and-status callback.
 */
package com.pubnub.api.subscribe.internal

import com.pubnub.api.PubNub
import com.pubnub.api.endpoints.pubsub.Subscribe
import com.pubnub.api.endpoints.remoteaction.Cancelable
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.server.SubscribeEnvelope

fun PubNub.handshake(channels: List<String>,
                     channelGroups: List<String>,
                     callback: (SubscribeEnvelope, PNStatus) -> Unit): Cancelable {

    val subscribe = Subscribe(this)

    subscribe.setChannels(channels)
    subscribe.setChannelGroups(channelGroups)
    // A fixed zero timetoken is sent, so no earlier stream position is resumed.
    subscribe.setTimetoken(0L)
    subscribe.async(callback)

    return subscribe
}

fun PubNub.receiveMessages(channels: List<String>,
                           channelGroups: List<String>,
                           timetoken: Long,
                           region: String,
                           callback: (SubscribeEnvelope, PNStatus) -> Unit): Cancelable {

    val subscribe = Subscribe(this)

    subscribe.setChannels(channels)
    subscribe.setChannelGroups(channelGroups)
    subscribe.setTimetoken(timetoken)
    subscribe.setRegion(region)
    val filterExpression = this.configuration.filterExpression
    // A blank configured filter is sent as null instead.
    subscribe.setFilterExpression(if (filterExpression.isBlank()) null else filterExpression)
    subscribe.async(callback)

    return subscribe
}
