/*
 * On start, reads the whole cpuinfo file on the task runner and stores the hardware name and the
 * processor count in a concurrent map. collect returns a copy of that map, and stop clears it.
 */
package app.device.background

import android.content.Context
import app.device.DetailSource
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Reads the processor description from /proc/cpuinfo in the background, since reading files does
 * not belong on the main thread; collect returns what was read so far.
 */
internal class ThreadedCollector(
    private val taskRunner: TaskRunner,
) : DetailSource.LifecycleCollector {
    private val details = ConcurrentHashMap<String, String>()

    override val name: String
        get() = "18e5f2"

    override fun start(context: Context) {
        taskRunner.run {
            // An unreadable file ends the task with no details.
            val lines = File("/proc/cpuinfo").takeIf { it.canRead() }?.readLines() ?: return@run
            // Takes the first matching line's text after its first colon, trimmed; for example,
            // "Hardware : Foo" gives "Foo".
            lines.firstOrNull { it.startsWith("Hardware") }
                ?.substringAfter(':')?.trim()
                ?.let { details["CPUH"] = it }
            // Counts lines that start with "processor", one per entry; the count is stored even
            // when it is zero.
            details["CPUC"] = lines.count { it.startsWith("processor") }.toString()
        }
    }

    override fun stop() {
        details.clear()
    }

    override fun collect(context: Context): Map<String, String?> = HashMap(details)
}
