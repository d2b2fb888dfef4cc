/*
 * An abstraction for building an Android Intent from a given Context.
 */
package profile.intent

import android.content.Context
import android.content.Intent

interface IntentFactory {

    fun createIntent(context: Context): Intent
}
