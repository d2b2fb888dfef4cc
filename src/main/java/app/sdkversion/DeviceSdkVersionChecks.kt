/*
 * Answers the SdkVersionChecks queries for the running device. Each method passes a named
 * Build.VERSION_CODES constant to one helper that compares it with Build.VERSION.SDK_INT.
 */
package app.sdkversion

import android.os.Build

class DeviceSdkVersionChecks : SdkVersionChecks {
    /**
     * The check is inclusive. For example, on API level 33 isAndroid13OrHigher is true, while
     * isAndroid15OrHigher (level 35) is false.
     */
    private fun isSdkVersionAtLeast(sdkVersion: Int): Boolean {
        return Build.VERSION.SDK_INT >= sdkVersion
    }

    override fun isAndroid15OrHigher(): Boolean {
        return isSdkVersionAtLeast(Build.VERSION_CODES.VANILLA_ICE_CREAM)
    }

    override fun isAndroid13OrHigher(): Boolean {
        return isSdkVersionAtLeast(Build.VERSION_CODES.TIRAMISU)
    }

    override fun isAndroid12OrHigher(): Boolean {
        return isSdkVersionAtLeast(Build.VERSION_CODES.S)
    }

    override fun isAndroid11OrHigher(): Boolean {
        return isSdkVersionAtLeast(Build.VERSION_CODES.R)
    }

    override fun isAndroid10OrHigher(): Boolean {
        return isSdkVersionAtLeast(Build.VERSION_CODES.Q)
    }
}
