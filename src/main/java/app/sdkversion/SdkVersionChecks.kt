/*
 * Android release checks. DeviceSdkVersionChecks answers each one as at-least comparisons against
 * the device.
 */
package app.sdkversion

interface SdkVersionChecks {
    fun isAndroid15OrHigher(): Boolean
    fun isAndroid13OrHigher(): Boolean
    fun isAndroid12OrHigher(): Boolean
    fun isAndroid11OrHigher(): Boolean
    fun isAndroid10OrHigher(): Boolean
}
