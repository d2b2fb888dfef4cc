/*
 * Reports two flags as "1" or "0": whether a Bluetooth adapter exists, and whether the system
 * declares the low-energy feature.
 */
package app.device

import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager

/**
 * Gathers whether the device supports Bluetooth (classic and low energy).
 */
internal class BluetoothCollector : DetailSource.DetailCollector {
    override val name: String
        get() = "5d13a9"

    override fun collect(context: Context): Map<String, String?> {
        // The safe cast leaves the manager null where the service is absent, which is reported as
        // no adapter rather than failing.
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        val packageManager = context.packageManager
        return mapOf(
            "BTAV" to if (bluetoothManager?.adapter != null) "1" else "0",
            "BTLE" to if (packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) "1" else "0",
        )
    }
}
