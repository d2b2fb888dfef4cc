package com.pubnub.api

/** Stand-in for PubNub's JSON element, which on the JVM is Gson's (see PubNub.kt). */
typealias JsonElement = com.google.gson.JsonElement
