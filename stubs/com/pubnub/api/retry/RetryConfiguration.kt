package com.pubnub.api.retry

/** Stand-in for PubNub's reconnection policy (see PubNub.kt); the stand-in never reconnects. */
sealed class RetryConfiguration {
    /**
     * Takes no settings; the real Linear policy takes a delay and a maximum retry count.
     */
    class Linear : RetryConfiguration()
}
