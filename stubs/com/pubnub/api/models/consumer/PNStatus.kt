package com.pubnub.api.models.consumer

/** Stand-in for PubNub's connection status (see PubNub.kt). */
class PNStatus
