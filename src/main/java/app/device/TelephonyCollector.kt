/*
 * Reads the operator name and code, the SIM and network country codes, and the phone type from the
 * telephony manager, as they are at the moment of the call.
 */
package app.device

import android.content.Context
import android.telephony.TelephonyManager

/**
 * Gathers the mobile operator and the country of the SIM and of the network; none of them needs a
 * permission.
 */
internal class TelephonyCollector : DetailSource.DetailCollector {
    override val name: String
        get() = "3a05f1"

    override fun collect(context: Context): Map<String, String?> {
        // Without a telephony service the map is empty, so no telephony keys appear at all.
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            ?: return emptyMap()
        // The phone type is the platform's int constant written as digits. The strings can be
        // empty when there is no SIM or network.
        return mapOf(
            "OPNM" to telephonyManager.networkOperatorName,
            "OPCD" to telephonyManager.networkOperator,
            "SIMC" to telephonyManager.simCountryIso,
            "NETC" to telephonyManager.networkCountryIso,
            "PHTY" to telephonyManager.phoneType.toString(),
        )
    }
}
