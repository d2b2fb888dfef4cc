/*
 * Reports this process's pid and uid and the CPU time it has used so far, all from static Process
 * calls.
 */
package app.device.process

import android.content.Context
import android.os.Process
import app.device.DetailSource

/**
 * Gathers the id and user of this app's process and the time it has run.
 */
internal class ProcessCollector : DetailSource.DetailCollector {
    override val name: String
        get() = "e2c95f"

    /**
     * Elapsed CPU time is in milliseconds and counts processor time, not wall-clock time since
     * launch.
     */
    override fun collect(context: Context): Map<String, String?> = mapOf(
        "PPID" to Process.myPid().toString(),
        "PUID" to Process.myUid().toString(),
        "PELT" to Process.getElapsedCpuTime().toString(),
    )
}
