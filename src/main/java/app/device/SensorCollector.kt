/*
 * Lists all sensors once and reports the total count plus a "1" or "0" presence flag for each of
 * five common sensor types.
 */
package app.device

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager

/**
 * Gathers how many sensors the device has and which of the common ones are present.
 */
internal class SensorCollector : DetailSource.DetailCollector {
    override val name: String
        get() = "6b2f07"

    override fun collect(context: Context): Map<String, String?> {
        // With no sensor service the result is an empty map, not a count of zero.
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
            ?: return emptyMap()
        val sensors = sensorManager.getSensorList(Sensor.TYPE_ALL)
        // The local helper scans the single list fetched above, so each flag costs one pass over
        // it with no further system calls.
        fun has(type: Int) = if (sensors.any { it.type == type }) "1" else "0"
        return mapOf(
            "SNCT" to sensors.size.toString(),
            "ACCL" to has(Sensor.TYPE_ACCELEROMETER),
            "GYRO" to has(Sensor.TYPE_GYROSCOPE),
            "MAGN" to has(Sensor.TYPE_MAGNETIC_FIELD),
            "LGHT" to has(Sensor.TYPE_LIGHT),
            "PROX" to has(Sensor.TYPE_PROXIMITY),
        )
    }
}
