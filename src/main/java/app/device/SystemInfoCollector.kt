/*
 * Reads processor architecture and VM version from system properties, the core count from the
 * runtime, and uptime from the clock.
 */
package app.device

import android.content.Context
import android.os.SystemClock

/**
 * Gathers the processor architecture, the number of cores, the runtime version and the time
 * since boot.
 */
internal class SystemInfoCollector : DetailSource.DetailCollector {
    override val name: String
        get() = "d7a641"

    /**
     * Uptime is milliseconds since boot, deep sleep included, divided by 1000 with truncation; for
     * example, 125_400 ms becomes "125".
     */
    override fun collect(context: Context): Map<String, String?> = mapOf(
        "ARCH" to System.getProperty("os.arch"),
        "CPUS" to Runtime.getRuntime().availableProcessors().toString(),
        "VMVR" to System.getProperty("java.vm.version"),
        "UPTM" to (SystemClock.elapsedRealtime() / 1000).toString(),
    )
}
