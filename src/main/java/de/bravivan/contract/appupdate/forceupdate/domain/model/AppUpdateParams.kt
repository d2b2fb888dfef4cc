package de.bravivan.contract.appupdate.forceupdate.domain.model

/**
 * What the update check sends: the device's OS version, the app version and the platform.
 */
data class AppUpdateParams(
    val osVersion: String,
    val appVersion: String,
    val platform: String = "android",
)
