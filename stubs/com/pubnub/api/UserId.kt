package com.pubnub.api

/** Stand-in for PubNub's user id (see PubNub.kt). */
data class UserId(val value: String)
