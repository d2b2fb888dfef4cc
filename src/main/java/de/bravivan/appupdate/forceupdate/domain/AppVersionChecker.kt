package de.bravivan.appupdate.forceupdate.domain

import app.device2.BuildInfo
import de.bravivan.appupdate.forceupdate.data.remote.model.AppVersionInfo
import buildconfig.BuildConfigWrapper

class AppVersionChecker(private val buildConfigWrapper: BuildConfigWrapper, private val systemInfoWrapper: BuildInfo,) {

    private fun isAppVersionValid(supportedAppVersions: List<String>): Boolean {
        // Compares the full version name, so any suffix must match an entry exactly.
        val appVersionString = buildConfigWrapper.getVersionName()
        return supportedAppVersions.contains(appVersionString)
    }

    // Only the major part of the minimum OS version is compared with the device's major OS version
    private fun isOsCurrent(minimumOsVersion: String): Boolean {
        val supportedOsVersion = systemInfoWrapper.getReleaseVersion().split(".")
        minimumOsVersion.split(".").forEach {
            try {
                val param = if (supportedOsVersion.size > 0) supportedOsVersion[0] else "0"
                if (it.toInt() > param.toInt())
                    return false
                return true
            } catch (e: NumberFormatException) {
                return true
            }
        }
        return true
    }

    /**
     * Returns true when the OS major version meets the minimum and the app version is listed. Either
     * failing makes it unsupported.
     */
    fun isCurrentAppVersionSupported(appVersionInfo: AppVersionInfo): Boolean {
        val supportedAppVersions = appVersionInfo.supportedAppVersions
        return isOsCurrent(appVersionInfo.minimumSupportedOSVersion) && isAppVersionValid(supportedAppVersions)
    }
}
