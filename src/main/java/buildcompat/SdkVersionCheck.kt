package buildcompat

import android.os.Build

/** The device's Android version, for the calls whose typed form needs a newer one. */
class SdkVersionCheck {
    fun isAtLeastTiramisu(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
