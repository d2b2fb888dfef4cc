/*
 * Holds the screen's single navigation argument and converts it to and from a Bundle under the key
 * shouldBeSkipped. fromBundle falls back to false when the key is missing, which matches the
 * constructor default, and toBundle always writes the key.
 */
package app.zentevan

import android.os.Bundle
import androidx.navigation.NavArgs

data class ZenteVanFragmentArgs(val shouldBeSkipped: Boolean = false): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ZenteVanFragmentArgs {
            bundle.classLoader = ZenteVanFragmentArgs::class.java.classLoader
            val __shouldBeSkipped : Boolean
            if (bundle.containsKey("shouldBeSkipped")) {
                __shouldBeSkipped = bundle.getBoolean("shouldBeSkipped")
            } else {
                __shouldBeSkipped = false
            }
            return ZenteVanFragmentArgs(__shouldBeSkipped)
        }
    }

    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putBoolean("shouldBeSkipped", this.shouldBeSkipped)
        return __outBundle
    }

}
