package com.pubnub.api.callbacks

import com.pubnub.api.PubNub

/**
 * Disposable listener wrapper for disposable event subscription.
 */
class DisposableListener(private val pubNub: PubNub,
                         private val listener: Listener) : Disposable, Listener {
    /**
     * Unregisters the wrapped listener from the PubNub instance given at construction.
     */
    override fun dispose() {
        pubNub.removeListener(listener)
    }
}
