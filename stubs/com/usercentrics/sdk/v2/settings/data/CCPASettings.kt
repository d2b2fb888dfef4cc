package com.usercentrics.sdk.v2.settings.data

/**
 * Stand-in for the Usercentrics SDK's CCPA settings (no registry serves the SDK), with the two
 * members the CCPA initial-view strategy calls: m() the reshow period in seconds (null: none),
 * q() whether the banner shows on the first visit.
 */
class CCPASettings(private val reshowPeriodSeconds: Int?, private val showOnFirstVisit: Boolean) {
    fun m(): Int? = reshowPeriodSeconds

    fun q(): Boolean = showOnFirstVisit
}
