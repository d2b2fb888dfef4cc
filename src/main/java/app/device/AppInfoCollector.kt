/*
 * Reads this app's own package entry from the package manager and returns its package name,
 * version name, and first-install and last-update times.
 */
package app.device

import android.content.Context

/**
 * Gathers the package, version and install time of this app.
 */
internal class AppInfoCollector : DetailSource.DetailCollector {
    override val name: String
        get() = "c08e3b"

    override fun collect(context: Context): Map<String, String?> {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // The install and update times are milliseconds since the epoch, written as decimal
        // strings; the version name may be null, which is why values are nullable.
        return mapOf(
            "APID" to context.packageName,
            "APVN" to packageInfo.versionName,
            "APIT" to packageInfo.firstInstallTime.toString(),
            "APUT" to packageInfo.lastUpdateTime.toString(),
        )
    }
}
