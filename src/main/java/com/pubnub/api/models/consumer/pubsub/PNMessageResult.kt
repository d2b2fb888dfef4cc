/*
 * Represents a received pub/sub message: its JSON payload, an optional custom message type and an
 * optional error. The other PubSubResult members are delegated to the wrapped base result.
 * Equality and hashing use the base result, the payload and the error.
 */
package com.pubnub.api.models.consumer.pubsub

import com.pubnub.api.JsonElement

import com.pubnub.api.PubNubError

class PNMessageResult(private val basePubSubResult: PubSubResult,
                      override val message: JsonElement,
                      override val customMessageType: String? = null,
                      val error: PubNubError? = null
) : MessageResult, PubSubResult by basePubSubResult {
    // customMessageType takes no part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes means an instance of a subclass is never equal to a
        // PNMessageResult.
        if (javaClass != other?.javaClass) return false

        other as PNMessageResult

        if (basePubSubResult != other.basePubSubResult) return false
        if (message != other.message) return false
        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        var result = basePubSubResult.hashCode()
        result = 31 * result + message.hashCode()
        // A null error adds 0, so two results that differ only in a missing error hash the same
        // way as equal ones.
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }
}
