package com.pubnub.api.models.consumer.pubsub

/** Stand-in for PubNub's common part of a received event (see PubNub.kt). */
interface PubSubResult
