/*
 * Reads the sensitive-data dialog's message from a bundle; nothing here writes one back.
 */
package viewmodel

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the sensitive-data dialog: the server's message, under "message".
 */
data class SensitiveDataUsageDeniedArgs(val payload: String) : NavArgs {
    companion object {
        /**
         * A missing message makes requireNotNull throw IllegalArgumentException.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): SensitiveDataUsageDeniedArgs =
            SensitiveDataUsageDeniedArgs(
                requireNotNull(bundle.getString("message")) { "Required argument \"message\" is missing" }
            )
    }
}
