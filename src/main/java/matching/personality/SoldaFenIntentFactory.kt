/*
 * Turns an entry point into an intent for the personality analysis screen; the tracking path and
 * the blocked flag are optional.
 */
package matching.personality

import android.content.Context
import android.content.Intent

/**
 * Builds the intent that opens the personality analysis screen.
 */
interface SoldaFenIntentFactory {
    fun createIntent(
        context: Context,
        params: SoldaFenEntryPoint,
        trackingPath: String? = null,
        isBlocked: Boolean = false,
    ): Intent
}
