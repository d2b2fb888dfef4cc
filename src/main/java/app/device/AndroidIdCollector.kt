package app.device

import android.content.Context
import android.os.Build
import android.provider.Settings

/**
 * Gathers the Android ID and whether the device looks like an emulator.
 */
internal class AndroidIdCollector : DetailSource.DetailCollector {
    override val name: String
        get() = "993686"

    override fun collect(context: Context): Map<String, String?> {
        val details = mutableMapOf<String, String?>()

        //Get Android ID
        var id: String? = null
        
        // Any failure is swallowed, and the ID then stays null.
        try {
            id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Throwable) {}

        // Android ID details
        details["AMID"] = id
            
        //Test for common indicators of an emulator.
        val isEmulator = Build.PRODUCT.contains("sdk")
        // SIM is always present: "1" when the product name contains "sdk", otherwise "0".
        details["SIM"] = if (isEmulator) "1" else "0"
            
        return details
    }
}
