/*
 * Pairs the supported app versions with the minimum OS version, and is Java-serializable.
 */
package de.bravivan.appupdate.forceupdate.data.remote.model

import java.io.Serializable

data class AppVersionInfo(
    val supportedAppVersions: List<String>,
    val minimumSupportedOSVersion: String
) : Serializable
