/*
 * Holds the fragment's showBottomNav navigation argument and rebuilds it from a Bundle, with a
 * default of true.
 */
package dorsano.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class DorsaNoFragmentArgs(
    val showBottomNav: Boolean = true,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DorsaNoFragmentArgs {
            // The class loader is set before reading, so the Bundle unparcels with this class's
            // loader.
            bundle.classLoader = DorsaNoFragmentArgs::class.java.classLoader

            // A missing key yields true, the same as the constructor default.
            val showBottomNav = if (bundle.containsKey("showBottomNav")) bundle.getBoolean("showBottomNav") else true

            return DorsaNoFragmentArgs(showBottomNav)
        }
    }
}
