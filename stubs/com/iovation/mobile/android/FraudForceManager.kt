// Stand-in for the iovation FraudForce SDK (not served): only the members the app calls.
package com.iovation.mobile.android

import android.content.Context

/**
 * The device-blackbox collector. The stand-in collects nothing: before [initialize] the blackbox is
 * empty, after it a fixed stand-in value.
 */
object FraudForceManager {
    const val STAND_IN_BLACKBOX = "stand-in-blackbox"

    @Volatile
    private var initialized = false

    fun initialize(context: Context) {
        initialized = true
    }

    /**
     * Does nothing; the real refresh gathers the device data again for later blackboxes.
     */
    fun refresh(context: Context) = Unit

    fun getBlackbox(context: Context): String = if (initialized) STAND_IN_BLACKBOX else ""
}
