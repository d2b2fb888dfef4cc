/*
 * Copies fixed device identity fields from Build into a map; the context goes unused.
 */
package app.device

import android.content.Context
import android.os.Build

/**
 * Gathers the manufacturer, model and Android version of the device.
 */
internal class BuildInfoCollector : DetailSource.DetailCollector {
    override val name: String
        get() = "1b7c20"

    /**
     * The SDK level is an int and is converted to text; the other fields are strings already.
     */
    override fun collect(context: Context): Map<String, String?> = mapOf(
        "MNFR" to Build.MANUFACTURER,
        "BRND" to Build.BRAND,
        "MODL" to Build.MODEL,
        "DEVC" to Build.DEVICE,
        "PROD" to Build.PRODUCT,
        "OSVR" to Build.VERSION.RELEASE,
        "SDKV" to Build.VERSION.SDK_INT.toString(),
        "FPRT" to Build.FINGERPRINT,
    )
}
