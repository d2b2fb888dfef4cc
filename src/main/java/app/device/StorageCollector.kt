/*
 * Queries file system statistics for the data directory and returns its total and available bytes
 * as text.
 */
package app.device

import android.content.Context
import android.os.Environment
import android.os.StatFs

/**
 * Gathers the size and free space of the internal storage.
 */
internal class StorageCollector : DetailSource.DetailCollector {
    override val name: String
        get() = "a31f90"

    override fun collect(context: Context): Map<String, String?> {
        // availableBytes counts only the space usable by apps, which can be less than the file
        // system's free space.
        val stat = StatFs(Environment.getDataDirectory().path)
        return mapOf(
            "STOT" to stat.totalBytes.toString(),
            "SFRE" to stat.availableBytes.toString(),
        )
    }
}
