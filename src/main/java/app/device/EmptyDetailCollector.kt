/*
 * Collector that always returns an empty map, so it adds nothing to the store when collect runs.
 */
package app.device

import android.content.Context

/**
 * Detail collector that contributes no details.
 */
internal class EmptyDetailCollector : DetailSource.DetailCollector {
    override val name: String
        get() = "6f0a48"

    override fun collect(context: Context): Map<String, String> {
        val dts = mapOf<String, String>()
        return dts
    }
}
