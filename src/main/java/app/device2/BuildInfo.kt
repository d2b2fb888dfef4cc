/*
 * Wraps static android.os.Build values in instance methods, so callers can receive build data as a
 * dependency.
 */
package app.device2

import android.os.Build

class BuildInfo {
    fun getSdkVersion(): Int = Build.VERSION.SDK_INT

    fun getReleaseVersion(): String = Build.VERSION.RELEASE

    fun getBuildId(): String = Build.ID

    fun getModel(): String = Build.MODEL

    fun getCodename(): String = Build.VERSION.CODENAME
}
