// Stand-in for the iovation FraudForce SDK (not served): only the members the app calls.
package com.iovation.mobile.android

import android.content.Context

/**
 * The device-blackbox collector. The stand-in collects nothing: the blackbox is empty.
 */
object FraudForceManager {
    fun initialize(context: Context) = Unit

    fun refresh(context: Context) = Unit

    fun getBlackbox(context: Context): String = ""
}
