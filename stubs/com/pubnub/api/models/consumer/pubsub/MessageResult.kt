package com.pubnub.api.models.consumer.pubsub

import com.pubnub.api.JsonElement

/** Stand-in for PubNub's received message (see PubNub.kt). */
interface MessageResult : PubSubResult {
    val message: JsonElement
    val customMessageType: String?
}
