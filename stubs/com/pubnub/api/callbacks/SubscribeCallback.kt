package com.pubnub.api.callbacks

import com.pubnub.api.PubNub
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.pubsub.PNMessageResult

/** Stand-in for PubNub's subscribe listener (see PubNub.kt). */
abstract class SubscribeCallback {
    abstract fun status(pubnub: PubNub, status: PNStatus)

    /**
     * Of the event hooks only message is here; the real callback also offers presence and signal
     * hooks to override.
     */
    open fun message(pubnub: PubNub, result: PNMessageResult) {}
}
