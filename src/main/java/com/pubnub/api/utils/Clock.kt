/*
 * Supplies the current instant through an interface. The System object reads it from SystemClock.
 */
package com.pubnub.api.utils

import datetime.Instant

import datetime.SystemClock

interface Clock {
    fun now(): Instant

    object System : Clock {
        override fun now(): Instant {
            return SystemClock.now()
        }
    }
}
