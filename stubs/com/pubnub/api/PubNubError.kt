package com.pubnub.api

/** Stand-in for PubNub's error type (see PubNub.kt). */
class PubNubError
