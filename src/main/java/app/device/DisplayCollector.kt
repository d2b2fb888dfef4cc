/*
 * Reads the display metrics of the context's resources and returns width, height and density in
 * dpi, each as text.
 */
package app.device

import android.content.Context

/**
 * Gathers the screen size in pixels and its density.
 */
internal class DisplayCollector : DetailSource.DetailCollector {
    override val name: String
        get() = "7f4e52"

    override fun collect(context: Context): Map<String, String?> {
        // Width and height follow the current orientation, so they swap when the device is
        // rotated.
        val metrics = context.resources.displayMetrics
        return mapOf(
            "SCRW" to metrics.widthPixels.toString(),
            "SCRH" to metrics.heightPixels.toString(),
            "SCRD" to metrics.densityDpi.toString(),
        )
    }
}
