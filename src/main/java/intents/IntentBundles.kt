/*
 * Gives callers an intent's extras through one shared helper instead of inline.
 */
package intents

import android.content.Intent
import android.os.Bundle

object IntentBundles {
    /**
     * The intent's extras bundle, or null when it carries none.
     */
    fun extrasOf(intent: Intent): Bundle? = intent.extras
}
