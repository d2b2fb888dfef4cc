/*
 * Reads a CharSequence extra through IntentBundles; null when extras are absent.
 */
package app.intent

import android.content.Intent
import intents.IntentBundles

fun Intent.getCharSequenceExtra(key: String) = IntentBundles.extrasOf(this)?.getCharSequence(key)
