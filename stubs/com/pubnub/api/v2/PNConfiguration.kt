package com.pubnub.api.v2

import com.pubnub.api.UserId
import com.pubnub.api.retry.RetryConfiguration

/** Stand-in for PubNub's client configuration (see PubNub.kt). */
class PNConfiguration private constructor(
    val userId: UserId,
    val subscribeKey: String,
    val publishKey: String,
    val retryConfiguration: RetryConfiguration?,
    val secure: Boolean,
) {
    /**
     * Keeps just three settings; the real builder also holds origin, timeouts, logging and many
     * more.
     */
    class Builder internal constructor(private val userId: UserId, private val subscribeKey: String) {
        private var publishKey = ""
        private var retryConfiguration: RetryConfiguration? = null
        private var secure = true

        fun setPublishKey(publishKey: String) = apply { this.publishKey = publishKey }
        fun setRetryConfiguration(retryConfiguration: RetryConfiguration) = apply { this.retryConfiguration = retryConfiguration }
        fun setSecure(secure: Boolean) = apply { this.secure = secure }
        fun build() = PNConfiguration(userId, subscribeKey, publishKey, retryConfiguration, secure)
    }

    companion object {
        fun builder(userId: UserId, subscribeKey: String, block: Builder.() -> Unit): Builder =
            Builder(userId, subscribeKey).apply(block)
    }
}
