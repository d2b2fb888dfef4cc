/*
 * Serializable response listing accepted app version names and the minimum supported OS version.
 */
package de.bravivan.appupdate.forceupdate.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class AppVersionInfoResponse(
    val supportedAppVersions: List<String>,
    val minimumSupportedOSVersion: String
)
