package com.pubnub.api

import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.v2.PNConfiguration

/**
 * Stand-in for the PubNub realtime client (com.pubnub:pubnub-kotlin), which no registry here serves.
 * It keeps the channels and listeners it is given and opens no connection, so no message arrives.
 */
class PubNub private constructor(val configuration: PNConfiguration) {
    private val channels = mutableListOf<String>()
    private val listeners = mutableListOf<SubscribeCallback>()

    /**
     * Only stored and never called; the real client passes each listener connection status changes
     * and received messages.
     */
    fun addListener(listener: SubscribeCallback) {
        listeners.add(listener)
    }

    fun subscribe(channels: List<String>) {
        this.channels.addAll(channels - this.channels.toSet())
    }

    fun getSubscribedChannels(): List<String> = channels.toList()

    companion object {
        fun create(configuration: PNConfiguration): PubNub = PubNub(configuration)
    }
}
