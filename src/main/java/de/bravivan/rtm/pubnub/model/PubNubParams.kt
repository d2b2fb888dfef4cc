package de.bravivan.rtm.pubnub.model

/**
 * The realtime channel's subscribe key and channel name, as the auth token gives them.
 */
data class PubNubParams(
    val subscribeKey: String,
    val channel: String,
)
