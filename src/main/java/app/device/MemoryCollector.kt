/*
 * Asks the activity manager for system memory figures and the runtime for the heap ceiling. All
 * three are returned as byte counts in text.
 */
package app.device

import android.app.ActivityManager
import android.content.Context

/**
 * Gathers the total and available memory of the device and the memory limit of this app.
 */
internal class MemoryCollector : DetailSource.DetailCollector {
    override val name: String
        get() = "8a9c13"

    override fun collect(context: Context): Map<String, String?> {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // getMemoryInfo fills the object passed to it rather than returning a value, so a fresh
        // one is created first.
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        return mapOf(
            "MTOT" to memoryInfo.totalMem.toString(),
            "MAVL" to memoryInfo.availMem.toString(),
            "MAPP" to Runtime.getRuntime().maxMemory().toString(),
        )
    }
}
